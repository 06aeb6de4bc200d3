// Stand-in for WorkManager's serial executor: runs tasks one by one, in order, on the main looper.
package workutil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SerialTaskExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
