/*
 * Builds a loading dialog that is 80% of screen width (864 px on a 1080 px screen, truncated by
 * the cast) and 80 dp tall, and is not cancelable.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseDialog;
import util.ContextUtils;
import xyz.talvenor.magiccamera.AppResources;

public class LoadingDialog extends BaseDialog<LoadingDialog> {

    public final TextView messageView;

    public LoadingDialog(@NonNull Activity activity) {
        super(activity, AppResources.LayoutRes.load_dialog, 0);
        //设置大小
        setLayout((int) (ContextUtils.getScreenWidth() * 0.8), ContextUtils.dpToPx(80.0F));
        setCancelable(false);
        messageView = getRootView().findViewById(AppResources.IdRes.tv);
    }

    /**
     * Returns this so the call chains onto construction.
     */
    public LoadingDialog setMessage(CharSequence msg) {
        messageView.setText(msg);
        return this;
    }

}
