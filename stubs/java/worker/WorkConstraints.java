// Stand-in for WorkManager's Constraints (kept, not enforced: the scheduler here runs on time).
package worker;

import java.util.Set;

import workutil.NetworkRequestHolder;

public final class WorkConstraints {
    public final int requiredNetworkType;

    public WorkConstraints(NetworkRequestHolder networkRequest, int requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set<?> contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
