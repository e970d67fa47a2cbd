/*
 * Drives plan purchase end to end against the local test backend. Setup signs up a fresh user so
 * that stored config and a logged-in session exist. The buy helper then opens the plans screen,
 * picks a row, sets the terms box and taps buy. Results are read from the backend's recorded
 * payments, the session store, the sheet that appears and the next started activity. Success is
 * armed through the payment library once per purchase, and the unarmed purchase in the first test
 * ends unpaid.
 */
package com.android.buzzerblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.UserModel;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.HomeUI.ActivityVideoDetails;
import com.fenrivik.MasterPlayerActivity;
import com.google.gson.Gson;
import com.moviezone.buzzerbluestar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.BackendServer;
import backend.TestHost;
import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class ActivitySubscriptionsTest {
    /**
     * Test backend from TestHost; its payments list holds, in order, the fields of each payment
     * report the app posted.
     */
    private BackendServer server;

    @Before
    public void signedInWithThePlansStored() throws Exception {
        // Started before any screen, so the splash's config request has a server to answer it.
        server = TestHost.backend();
        // Sign in as the launcher and login leave it: config stored, then a logged-in user.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is done once it has queued its next screen; waiting here keeps sign-up from
        // running before config is stored.
        TestHost.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        ActivitySignupScreen signup = Robolectric.buildActivity(ActivitySignupScreen.class).setup().get();
        signup.binding.edtName.setText("Kabir");
        // The nanoTime suffix gives each run a new address, so sign-up is not refused for an
        // existing email.
        signup.binding.edtEmail.setText("kabir" + System.nanoTime() + "@mail.local");
        signup.binding.edtMobile.setText("9876543210");
        signup.binding.edPassword.setText("pw");
        signup.binding.btnCreate.performClick();
        // Sign-up moves on only after the server replies, so the user is saved by the time this
        // returns.
        TestHost.waitFor(() -> Shadows.shadowOf(signup).peekNextStartedActivity() != null);
    }

    /** Opens the plans, picks plan row i, ticks the terms and taps buy. */
    private static ActivitySubscriptions buy(int row, boolean terms) throws InterruptedException {
        ActivitySubscriptions plans = Robolectric.buildActivity(ActivitySubscriptions.class).setup().get();
        // Rows are zero based; row 1 is the plan the backend records as plan_id 2, as the first
        // test checks.
        TestHost.row(plans.plansRecycler, row).findViewById(R.id.llPlan).performClick();
        plans.termsCheckBox.setChecked(terms);
        plans.buyButton.performClick();
        return plans;
    }

    @Test
    public void anUnpaidPaymentShowsTheFailedSheetAndIsRecordedAsFailed() throws Exception {
        // Counting first lets the test pick out its own record even when earlier purchases left
        // others behind.
        int before = server.payments.size();
        buy(1, true);

        // The test needs both the failure sheet, found by its retry button, and the posted record
        // before it reads the payment.
        assertTrue(TestHost.waitFor(() -> TestHost.dialogWith(R.id.btnTryAgain) != null && server.payments.size() > before));
        Map<String, String> payment = server.payments.get(before);
        assertEquals("0", payment.get("payment_status"));
        assertEquals("2", payment.get("plan_id"));
        // An unpaid purchase must leave no current plan in the session.
        assertNull(new SessionManager(RuntimeEnvironment.getApplication()).getCurrentPlan());
    }

    @Test
    public void aPaidPaymentStoresThePlanShowsTheDoneSheetAndMyPlanShowsIt() throws Exception {
        // The device's clock reads an afternoon hour, whatever the hour of the run.
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // This is the shift that makes local time about 15:00. At 20 UTC, floorMod(-5, 24) gives
        // 19, which the next line folds to -5 hours. At 3 UTC it gives 12, which stays +12. Either
        // way the device reads 15:00.
        int offset = Math.floorMod(15 - utcHour, 24);
        TimeZone.setDefault(new SimpleTimeZone((offset > 12 ? offset - 24 : offset) * 3600000, "afternoon"));
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        try {
            // Arms the next payment to report success; it is armed again before the free-pack
            // purchase below.
            EasyUpiPayment.succeedNextPaymentForTest();
            buy(0, true);
            assertTrue(TestHost.waitFor(() -> TestHost.dialogWith(R.id.btnWatchNow) != null));

            // The stored expiry keeps the hour of day of the server's expiry for the plan.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            // The server's expiry is UTC text, so it is parsed in UTC to get its instant.
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            long expires = utc.parse(session.getCurrentPlan().getExpireDate()).getTime();
            // The stored text is parsed in the shifted default zone. Agreeing within a minute
            // means it names the same instant as the server's expiry.
            long stored = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").parse(session.getPlanExpiry()).getTime();
            assertTrue(Math.abs(expires - stored) < 60_000);

            // The details screen reads that expiry back as not yet passed, and plays.
            VideoModel video = new VideoModel();
            video.setName("Iron harbor");
            video.setVideo(server.base + "media/iron_harbor.mp4");
            // The details screen reads its list from this shared holder, so it is seeded with this
            // one video.
            GetConstant.getInstance().videos = new ArrayList<>(Collections.singletonList(video));
            ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class,
                    new Intent(RuntimeEnvironment.getApplication(), ActivityVideoDetails.class).putExtra("data", video)).setup().get();
            details.findViewById(R.id.llPlay).performClick();
            // Reaching the player instead of the plans screen shows the stored expiry is read as
            // not yet passed.
            assertEquals(MasterPlayerActivity.class.getName(),
                    Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restores the zone even if an assertion failed, so later tests see the real clock.
            TimeZone.setDefault(zone);
        }
        // The plan in row 0 is plan_id 1, and the last recorded payment must be marked paid.
        assertEquals(Integer.valueOf(1), session.getCurrentPlan().getPlanId());
        assertTrue(session.isSubscribed());
        assertEquals("1", server.payments.get(server.payments.size() - 1).get("payment_status"));
        Activity myPlan = Robolectric.buildActivity(ActivityMyPlan.class).setup().get();
        // My Plan shows the name of the plan just bought.
        assertEquals("Weekly", ((android.widget.TextView) myPlan.findViewById(R.id.tvPlanName)).getText().toString());

        // A free pack never expires.
        EasyUpiPayment.succeedNextPaymentForTest();
        buy(2, true);
        // Row 2 is plan_id 3; the wait ends once the session has switched to it.
        TestHost.waitFor(() -> session.getCurrentPlan().getPlanId() == 3);
        // A free pack stores the literal text freepack instead of a date.
        assertEquals("freepack", session.getPlanExpiry());
    }

    @Test
    public void untickedTermsOrNoLoginStopThePurchase() throws Exception {
        int before = server.payments.size();
        // With terms unticked, the buy tap only shows the toast checked below.
        buy(0, false);
        assertEquals("please check & read terms and conditions", ShadowToast.getTextOfLatestToast());

        // A user parsed from empty JSON has no fields, and the screen treats it as signed out.
        new SessionManager(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson("{}", UserModel.class));
        ActivitySubscriptions plans = buy(0, true);
        Intent login = Shadows.shadowOf(plans).getNextStartedActivity();
        // A signed-out buyer is sent to login instead of to payment.
        assertEquals(ActivityLoginScreen.class.getName(), login.getComponent().getClassName());
        assertTrue(ActivitySubscriptions.loginRequested);
        assertEquals(View.VISIBLE, plans.loginLayout.getVisibility());
        // Neither blocked attempt posted a payment.
        assertEquals(before, server.payments.size());
        // The flag is static and would carry into other tests in the same JVM, so it is reset by
        // hand.
        ActivitySubscriptions.loginRequested = false;
    }
}
