// Stand-in for WorkManager's WorkSpec.
package spec;

import worker.WorkConstraints;

public final class WorkSpecRecord {
    public static final String TAG = "WM-WorkSpec";
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
}
