package app.ads;

/**
 * Compile-time constants are inlined into callers, so changing them needs callers rebuilt.
 */
public final class AdConfig {
    public static final String packageName = "com.example.adlib";
    public static final String buildType = "release";
    public static final boolean isDebug = false;

    private static AdConfig instance;

    /** The config's stop-app switch, set by the start; a blocked app shows only its notice. */
    public boolean blocked = false;

    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public boolean isBlocked() {
        return blocked;
    }

}
