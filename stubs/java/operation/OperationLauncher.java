// Stand-in for WorkManager's OperationKt.launchOperation: runs the task traced on the executor.
package operation;

import java.util.concurrent.Executor;

import worker.TraceHook;

public final class OperationLauncher {
    public static void launch(TraceHook tracer, String label, Executor executor, Runnable task) {
        executor.execute(() -> tracer.trace(label, task));
    }
}
