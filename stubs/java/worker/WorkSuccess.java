// Stand-in for WorkManager's ListenableWorker.Result.Success.
package worker;

public final class WorkSuccess extends WorkResult {
}
