// Stand-in for WorkManager's ListenableWorker.Result.Failure.
package worker;

public final class WorkFailure extends WorkResult {
}
