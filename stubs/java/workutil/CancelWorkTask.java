// Stand-in for WorkManager's CancelWorkRunnable.
package workutil;

import workimpl.WorkManagerCore;

public final class CancelWorkTask implements Runnable {
    private final WorkManagerCore workManager;
    private final int variant;

    public CancelWorkTask(WorkManagerCore workManager, int variant) {
        this.workManager = workManager;
        this.variant = variant;
    }

    @Override
    public void run() {
        // Variant 0 cancels the unique daily work.
        if (variant == 0) {
            // Other variants do nothing here, unlike WorkManager's cancel tasks.
            workManager.cancelUniqueWork("DailyWallpaperChangeWork");
        }
    }
}
