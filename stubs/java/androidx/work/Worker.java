// Stand-in for WorkManager's Worker.
package androidx.work;

import android.content.Context;

import worker.WorkResult;

public abstract class Worker {
    private final Context context;

    /**
     * The parameters are ignored; WorkManager's Worker stores them.
     */
    public Worker(Context context, WorkerParameters workerParams) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public abstract WorkResult doWork();
}
