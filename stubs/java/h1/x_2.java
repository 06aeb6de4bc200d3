// Stand-in for the consent SDK's executor: runs tasks on the main looper.
package h1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class x_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
