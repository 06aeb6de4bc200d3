// Stand-in for WorkManager's TaskExecutor.
package spec;

import workutil.SerialTaskExecutor;

public final class TaskExecutorHolder {
    public final SerialTaskExecutor serialExecutor = new SerialTaskExecutor();
}
