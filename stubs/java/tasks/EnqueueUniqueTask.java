// Stand-in for WorkManager's unique periodic enqueue (WorkerUpdater / EnqueueRunnable).
package tasks;

import worker.PeriodicRequest;
import workimpl.WorkManagerCore;

public final class EnqueueUniqueTask implements Runnable {
    private final WorkManagerCore workManager;
    private final int policy;
    private final PeriodicRequest request;

    public EnqueueUniqueTask(WorkManagerCore workManager, int policy, PeriodicRequest request) {
        this.workManager = workManager;
        this.policy = policy;
        this.request = request;
    }

    @Override
    public void run() {
        // The request's tag is its unique name.
        workManager.enqueueUniquePeriodic(request.tags.iterator().next(), policy, request);
    }
}
