// Stand-in for WorkManagerImpl: periodic work runs its Worker once each interval on the main looper's clock.
package workimpl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

import spec.TaskExecutorHolder;
import worker.PeriodicRequest;
import worker.TraceHook;

public final class WorkManagerCore {
    private static final String TAG = "WM-WorkManagerCore";
    private static WorkManagerCore instance;
    public final Configuration configuration = new Configuration();
    public final TaskExecutorHolder taskExecutor = new TaskExecutorHolder();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> uniqueWork = new HashMap<>();

    public static final class Configuration {
        public final TraceHook tracer = new TraceHook();
    }

    private WorkManagerCore(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized WorkManagerCore forContext(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManagerCore(app);
        }
        return instance;
    }

    /** policy 2 replaces work of the same name; any other keeps it. */
    public void enqueueUniquePeriodic(String name, int policy, PeriodicRequest request) {
        if (uniqueWork.containsKey(name)) {
            if (policy != 2) {
                return;
            }
            cancelUniqueWork(name);
        }
        // Only the interval sets timing; the flex duration and constraints are not applied here,
        // unlike WorkManager.
        long interval = request.workSpec.intervalDuration;
        Runnable period = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, interval);
                // doWork runs on the main thread, not on WorkManager's background executor.
                runWorker(request);
            }
        };
        // Kept only in memory, so it is lost with the process, unlike WorkManager's stored work.
        uniqueWork.put(name, period);
        handler.postDelayed(period, interval);
    }

    public void cancelUniqueWork(String name) {
        Runnable period = uniqueWork.remove(name);
        if (period != null) {
            handler.removeCallbacks(period);
        }
    }

    private void runWorker(PeriodicRequest request) {
        try {
            Worker worker = (Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters());
            Log.i(TAG, request.workerClass.getSimpleName() + " finished: " + worker.doWork().getClass().getSimpleName());
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot create " + request.workerClass.getName(), e);
        }
    }
}
