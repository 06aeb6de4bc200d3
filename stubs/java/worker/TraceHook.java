// Stand-in for WorkManager's Tracer: wraps an operation in a systrace section.
package worker;

import android.os.Trace;

public final class TraceHook {
    public void trace(String label, Runnable task) {
        Trace.beginSection(label);
        try {
            task.run();
        } finally {
            Trace.endSection();
        }
    }
}
