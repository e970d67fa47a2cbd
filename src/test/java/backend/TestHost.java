package backend;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper: one backend stand-in for the test run, and the device id a real device has.
 */
public class TestHost {
    private static BackendServer server;

    public static BackendServer backend() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        return server;
    }

    /** Runs the main thread, while network calls finish on theirs, until done or 10 s pass. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }
}
