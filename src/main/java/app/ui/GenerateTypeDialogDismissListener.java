package app.ui;

import android.view.View;

/**
 * Dismisses target on every click, whichever view was clicked.
 */
public final class GenerateTypeDialogDismissListener implements View.OnClickListener {

    public final SelectGenerateTypeDialog target;

    public GenerateTypeDialogDismissListener(SelectGenerateTypeDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.dismiss();
    }

}
