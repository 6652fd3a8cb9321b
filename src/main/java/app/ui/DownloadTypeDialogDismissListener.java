package app.ui;

import android.view.View;

/**
 * Dismisses target on every click, whichever view was clicked.
 */
public final class DownloadTypeDialogDismissListener implements View.OnClickListener {

    public final SelectDownloadTypeDialog target;

    public DownloadTypeDialogDismissListener(SelectDownloadTypeDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.dismiss();
    }

}
