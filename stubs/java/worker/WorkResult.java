// Stand-in for WorkManager's ListenableWorker.Result.
package worker;

public abstract class WorkResult {
}
