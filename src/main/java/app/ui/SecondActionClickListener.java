package app.ui;

import android.view.View;

/**
 * Forwards every click to target.onAction(), whichever view was clicked.
 */
public final class SecondActionClickListener implements View.OnClickListener {

    public final SelectGenerateTypeDialog target;

    public SecondActionClickListener(SelectGenerateTypeDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.onAction();
    }

}
