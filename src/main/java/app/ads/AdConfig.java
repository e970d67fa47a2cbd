package app.ads;

/**
 * Compile-time constants are inlined into callers, so changing them needs callers rebuilt.
 */
public final class AdConfig {
    public static final String packageName = "com.example.adlib";
    public static final String buildType = "release";
    public static final boolean isDebug = false;

}
