// Stand-in for Kotlin's CollectionsKt.toSet.
package collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionHelpers {
    public static <T> Set<T> toSet(Iterable<T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return Collections.unmodifiableSet(set);
    }
}
