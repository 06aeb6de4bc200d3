// Stand-in for WorkManager's PeriodicWorkRequest.Builder.
package worker;

import java.util.LinkedHashSet;

import requests.RequestBuilder;

public final class PeriodicRequestBuilder extends RequestBuilder {
    /** kind 1 = periodic (the only kind here). */
    public PeriodicRequestBuilder(int kind, Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    public Object build() {
        return new PeriodicRequest(workerClass, workSpec, new LinkedHashSet<>(tags));
    }
}
