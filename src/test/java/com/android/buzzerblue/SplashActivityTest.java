/*
 * Robolectric tests of the splash screen's start-up against the test backend. The first test
 * covers a normal config fetch: content files are unpacked and decrypted, session values and
 * static flags are set, and the dashboard is opened. The second turns on the server's is_stop_app
 * flag and checks that the dashboard then blocks itself. The third points the app's base address
 * at a port that does not answer and expects the no-internet dialog. The last two change shared
 * state, a config property and the MainApp system property, and restore it in finally blocks so
 * the change holds only for that test.
 */
package com.android.buzzerblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.HomeUI.ActivityDashboard;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.ads.AdConfig;
import backend.BackendServer;
import backend.TestHost;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The splash does its work off the main thread, so this waits until a start is queued.
     * peekNextStartedActivity leaves the intent in place, and getNextStartedActivity then removes
     * and returns it.
     */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        TestHost.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void fetchesTheConfigUnpacksTheContentAndOpensHome() throws Exception {
        BackendServer server = TestHost.backend();
        // setup() takes the activity through create, start and resume, which begins the config
        // fetch.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = nextScreen(splash);

        assertEquals(ActivityDashboard.class.getName(), next.getComponent().getClassName());
        // This file under files/buzzerblue shows that the fetched content was unpacked into app
        // storage.
        assertTrue(new File(splash.getFilesDir(), "buzzerblue/action.png").isFile());
        // The content JSON is stored encrypted and only readable through readDecryptedFile, so
        // plain file reads would not parse.
        JSONArray home = new JSONArray(GetConstant.getInstance().readDecryptedFile("home.json", splash));
        assertEquals("slider", home.getJSONObject(0).getString("slug"));
        assertEquals(3, new JSONArray(GetConstant.getInstance().readDecryptedFile("categories.json", splash)).length());
        SessionManager session = new SessionManager(splash);
        // The session's small-amount UPI must equal the server config's twoday_upi value.
        assertEquals(server.config.get("twoday_upi").getAsString(), session.getSmallAmountUpi());
        assertTrue(session.getPlansJson().contains("Weekly"));
        assertTrue(GetConstant.reviewEnabled);
        assertFalse(AdConfig.getInstance().isBlocked());
        // The support address is built as the MainApp property plus "support", so that property
        // acts as the API base.
        assertEquals(System.getProperty("MainApp") + "support", GetConstant.getInstance().supportUploadUrl);
    }

    @Test
    public void theStopAppSwitchBlocksTheHomeScreen() throws Exception {
        BackendServer server = TestHost.backend();
        // This mutates the server's config object directly. The finally block turns it back off
        // even when an assertion fails.
        server.config.addProperty("is_stop_app", true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = nextScreen(splash);
            // The dashboard is built from the splash's own intent so that it receives whatever
            // extras the splash passed.
            ActivityDashboard home = Robolectric.buildActivity(ActivityDashboard.class, next).setup().get();

            assertTrue(AdConfig.getInstance().isBlocked());
            assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
            assertFalse(Shadows.shadowOf(ShadowAlertDialog.getLatestDialog()).isCancelable());
            // When blocked, the dashboard shows a dialog that cannot be cancelled and never
            // creates its banner pager.
            assertNull(home.bannerPager);
        } finally {
            server.config.addProperty("is_stop_app", false);
        }
    }

    @Test
    public void aServerThatDoesNotAnswerShowsTheNoInternetDialog() throws Exception {
        TestHost.backend();
        String running = System.getProperty("MainApp");
        // The old value is saved first so it can be put back after the fetch is made to fail.
        System.setProperty("MainApp", "http://127.0.0.1:9/api/");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TestHost.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);

            // A failed fetch must leave the user on the splash screen with no next activity.
            assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Please turn on internet connection to continue!",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // This runs even on failure; otherwise later tests would keep the unreachable base
            // address.
            System.setProperty("MainApp", running);
        }
    }
}
