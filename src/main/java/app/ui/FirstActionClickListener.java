package app.ui;

import android.view.View;

/**
 * Forwards every click to target.onAction(), whichever view was clicked.
 */
public final class FirstActionClickListener implements View.OnClickListener {

    public final SelectDownloadTypeDialog target;

    public FirstActionClickListener(SelectDownloadTypeDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onAction();
    }

}
