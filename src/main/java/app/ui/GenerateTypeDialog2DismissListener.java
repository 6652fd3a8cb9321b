package app.ui;

import android.view.View;

/**
 * Dismisses target on every click, whichever view was clicked.
 */
public final class GenerateTypeDialog2DismissListener implements View.OnClickListener {

    public final SelectGenerateTypeDialog2 target;

    public GenerateTypeDialog2DismissListener(SelectGenerateTypeDialog2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.dismiss();
    }

}
