package mapping;

/**
 * Maps an ad trigger type (1 to 4) to its ordinal (0 to 3); any other type gives -1.
 */
public final class AdTriggerMapper {
    public static int ordinalOf(int adTriggerType) {
        return adTriggerType >= 1 && adTriggerType <= 4 ? adTriggerType - 1 : -1;
    }
}
