// Stand-in for WorkManager's PeriodicWorkRequest.
package worker;

import java.util.Set;

import spec.WorkSpecRecord;

/**
 * No request id is kept, unlike WorkManager's work requests, which each carry a UUID.
 */
public final class PeriodicRequest {
    public final Class<?> workerClass;
    public final WorkSpecRecord workSpec;
    public final Set<String> tags;

    PeriodicRequest(Class<?> workerClass, WorkSpecRecord workSpec, Set<String> tags) {
        this.workerClass = workerClass;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
