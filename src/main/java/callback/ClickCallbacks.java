package callback;

import android.view.View;

/**
 * A click listener that hands the click, with the id of its source, to a binding that declares
 * an event binding (e.g. android:onClick on a layout's view).
 */
public final class ClickCallbacks implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallbacks(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
