// Stand-in for WorkManager's WorkRequest.Builder.
package requests;

import java.util.LinkedHashSet;

import spec.WorkSpecRecord;

/**
 * Tags start empty here, unlike WorkManager's WorkRequest.Builder, which adds the worker class
 * name as a tag.
 */
public abstract class RequestBuilder {
    public final Class<?> workerClass;
    public final WorkSpecRecord workSpec = new WorkSpecRecord();
    public final LinkedHashSet<String> tags = new LinkedHashSet<>();

    protected RequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    public abstract Object build();
}
