// Stand-in for AndroidX's process lifecycle owner: ON_START when the app's first activity starts, ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final Registry registry = new Registry();
    private Application application;
    private int started;

    public class Registry {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        public void addObserver(LifecycleObserver observer) {
            // Hooks the process's application (set before its onCreate); a new application starts afresh.
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                started = 0;
                observers.clear();
                current.registerActivityLifecycleCallbacks(ProcessLifecycleOwner.this);
            }
            observers.add(observer);
        }

        void dispatch(Lifecycle.Event event) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                for (Method m : observer.getClass().getMethods()) {
                    OnLifecycleEvent on = m.getAnnotation(OnLifecycleEvent.class);
                    if (on == null || on.value() != event) continue;
                    try {
                        m.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    // After the activity callbacks, as the library's own owner dispatches.
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) registry.dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        // ON_STOP is dispatched at once here, while AndroidX's owner waits a short delay after the
        // last stop. AndroidX also dispatches ON_CREATE, ON_RESUME and ON_PAUSE, which this stub
        // never sends.
        if (--started == 0) registry.dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
