// Stand-in for WorkManager's WorkerParameters (the worker here reads none of them).
package androidx.work;

public final class WorkerParameters {
}
