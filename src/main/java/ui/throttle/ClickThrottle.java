/*
 * Remembers the last allowed click time per view id and, on each click, calls onAllowed if the
 * interval has passed or onBlocked otherwise.
 */
package ui.throttle;

import android.util.SparseLongArray;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 控制一定时间间隔，限制View点击事件的基类，防止频繁短时间的点击事件产生。
 */
public abstract class ClickThrottle {
    public int intervalMillis = 1000;
    public SparseLongArray lastClickTimes;

    public ClickThrottle(int intervalMillis) {
        this.lastClickTimes = new SparseLongArray();
        // A zero or negative interval keeps the 1000 ms default.
        if (intervalMillis > 0)
            this.intervalMillis = intervalMillis;
    }

    /**
     * 调用指定的方法
     *
     * @param view     响应点击事件的控件
     * @param callback 事件回调
     */
    public void throttle(@NonNull View view, ThrottleCallback callback) {
        Objects.requireNonNull(view, "v can't be null");

        // Unseen ids read as 0, so the first click passes; views sharing an id share one timer.
        long lastClickTime = lastClickTimes.get(view.getId());
        if (System.currentTimeMillis() - lastClickTime >= intervalMillis) {
            callback.onAllowed();
            // Stamped after onAllowed returns, so with a 1000 ms interval a click stamped at 5000
            // blocks one at 5600 and allows one at 6000; blocked clicks never move the stamp.
            lastClickTimes.put(view.getId(), System.currentTimeMillis());
        } else {
            callback.onBlocked();
        }
    }

    public interface ThrottleCallback {
        void onAllowed();

        void onBlocked();
    }
}
