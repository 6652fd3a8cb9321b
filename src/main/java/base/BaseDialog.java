package base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * The app's dialog base: a platform Dialog showing one content view, sized by the subclass.
 */
@SuppressWarnings("unchecked")
public class BaseDialog<T extends BaseDialog<T>> {
    protected final Activity activity;
    private final View contentView;
    private final Dialog dialog;

    public BaseDialog(Activity activity, int layoutId, int themeResId) {
        this(activity, activity.getLayoutInflater().inflate(layoutId, null), themeResId);
    }

    public BaseDialog(Activity activity, View view, int themeResId) {
        this.activity = activity;
        this.contentView = view;
        dialog = new Dialog(activity, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The layouts draw their own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public View getRootView() {
        return contentView;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public T setLayout(int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return (T) this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
