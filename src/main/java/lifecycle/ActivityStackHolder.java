package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application and the stack of its live activities, oldest first. It learns of them
 * through the activity lifecycle callbacks that register(Application) sets up.
 */
public final class ActivityStackHolder implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackHolder INSTANCE = new ActivityStackHolder();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ActivityStackHolder() {
    }

    public static ActivityStackHolder getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        // Activities of an earlier Application (another run under the same host) are not this app's.
        synchronized (this) {
            activities.clear();
        }
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The application context, once register has run. */
    public Context getContext() {
        return application;
    }

    @Nullable
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The newest live activity of the class with this name, or null. */
    @Nullable
    public synchronized Activity getActivity(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every live activity of the class with this name. */
    public void finishActivity(String className) {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : activities) {
                if (activity.getClass().getName().equals(className)) {
                    toFinish.add(activity);
                }
            }
        }
        for (Activity activity : toFinish) {
            activity.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
