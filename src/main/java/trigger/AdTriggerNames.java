package trigger;

/**
 * Names of the ad triggers 1 to 4, in the order of their ordinals.
 */
public final class AdTriggerNames {
    public static final String[] NAMES = {"WALLPAPER_SET", "SHARE_ACTION", "SCREEN_NAVIGATION", "GENERAL_ACTION"};

    public static String getName(int adTriggerType) {
        int ordinal = mapping.AdTriggerMapper.ordinalOf(adTriggerType);
        return ordinal < 0 ? "UNKNOWN" : NAMES[ordinal];
    }
}
