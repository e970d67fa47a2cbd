/*
 * Robolectric tests that drive the account screens against TestHost's backend: sign-up, password
 * login, social sign-in, forgotten password by one-time code, profile edits, account deletion and
 * the plan screen. Each step fills fields and clicks, then waits for the next started activity or
 * toast. Each test then checks both the screen reached and the records held afterwards by the
 * backend server or SessionManager.
 */
package com.android.buzzerblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.google.gson.Gson;
import com.moviezone.buzzerbluestar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.databinding.SignupScreenBinding;
import backend.BackendServer;
import backend.TestHost;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Waits up to TestHost's limit for any started activity, then takes it off the queue so the
     * next call sees the one after it. When nothing starts in time, it returns null.
     */
    private static Intent next(Activity screen) throws InterruptedException {
        TestHost.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Toasts are cleared first so an older one cannot satisfy the wait; the text returned is that
     * of the newest toast.
     */
    private static String toastAfter(Runnable action) throws InterruptedException {
        ShadowToast.reset();
        action.run();
        TestHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Every login screen built here gets the isHome extra. The fields are only filled, and each
     * test clicks the button it needs.
     */
    private static ActivityLoginScreen login(String email, String password) {
        ActivityLoginScreen login = Robolectric.buildActivity(ActivityLoginScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityLoginScreen.class).putExtra("isHome", true)).setup().get();
        login.emailField.setText(email);
        login.passwordField.setText(password);
        return login;
    }

    private static void signUp(String name, String email, String password) throws InterruptedException {
        ActivitySignupScreen signup = Robolectric.buildActivity(ActivitySignupScreen.class).setup().get();
        SignupScreenBinding form = signup.binding;
        form.edtName.setText(name);
        form.edtEmail.setText(email);
        // The mobile number is the same for every sign-up; only the name, e-mail and password
        // vary.
        form.edtMobile.setText("9876543210");
        form.edPassword.setText(password);
        form.btnCreate.performClick();
        // Sign-up counts as done only when the dashboard is started.
        assertEquals(ActivityDashboard.class.getName(), next(signup).getComponent().getClassName());
    }

    @Test
    public void signUpThenLogInWithTheServersAndTheScreensErrors() throws Exception {
        TestHost.backend();
        signUp("Asha Rao", "asha@mail.local", "pass-1");
        assertEquals("Asha Rao", new SessionManager(RuntimeEnvironment.getApplication()).getUser().getName());

        // An empty password is caught with one message and a wrong one gets a different message;
        // each check reads the toast its own click raised.
        ActivityLoginScreen empty = login("asha@mail.local", "");
        assertEquals("Please enter your password",
                toastAfter(() -> empty.findViewById(R.id.btnLogin).performClick()));
        ActivityLoginScreen wrong = login("asha@mail.local", "nope");
        assertEquals("Wrong e-mail or password",
                toastAfter(() -> wrong.findViewById(R.id.btnLogin).performClick()));

        ActivityLoginScreen right = login("asha@mail.local", "pass-1");
        right.findViewById(R.id.btnLogin).performClick();
        // No plan yet: login goes back, and from home that is the dashboard.
        assertEquals(ActivityDashboard.class.getName(), next(right).getComponent().getClassName());
        // The token must have been saved: getLoginToken gives null until then, and this call would
        // throw.
        assertFalse(new SessionManager(right).getLoginToken().isEmpty());
    }

    @Test
    public void googleAndFacebookSignInLandOnHomeOrOnThePlansWhenAsked() throws Exception {
        BackendServer server = TestHost.backend();
        // Both social sign-in switches on the AdManager singleton are turned on before any login
        // screen is built.
        AdManager.getInstance().facebookLoginEnabled = true;
        AdManager.getInstance().googleLoginEnabled = true;

        ActivityLoginScreen google = login("", "");
        google.findViewById(R.id.llGoogleLogin).performClick();
        TestHost.waitFor(() -> Shadows.shadowOf(google).peekNextStartedActivity() != null);
        Intent signIn = Shadows.shadowOf(google).getNextStartedActivity();
        // The started sign-in intent is handed back as its own result with RESULT_OK, so the
        // screen gets an OK result for the request it made.
        Shadows.shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, signIn);
        assertEquals(ActivityDashboard.class.getName(), next(google).getComponent().getClassName());
        // The server must hold a new user record under the account's e-mail, with the expected
        // name.
        assertEquals("Local User", server.users.get("local.user@device.local").get("name").getAsString());

        // With loginRequested set, a finished sign-in opens the plans screen instead of home, and
        // the flag is cleared afterwards.
        ActivitySubscriptions.loginRequested = true;
        ActivityLoginScreen facebook = login("", "");
        facebook.findViewById(R.id.rlFbLogin).performClick();
        assertEquals(ActivitySubscriptions.class.getName(), next(facebook).getComponent().getClassName());
        assertFalse(ActivitySubscriptions.loginRequested);
        assertEquals("Local Friend", server.users.get("local.friend@device.local").get("name").getAsString());
    }

    @Test
    public void forgotPasswordSendsAnOtpThatLetsTheUserSetANewPassword() throws Exception {
        BackendServer server = TestHost.backend();
        signUp("Ravi", "ravi@mail.local", "old-pass");

        ActivityForgotPassword forgot = Robolectric.buildActivity(ActivityForgotPassword.class).setup().get();
        forgot.edEmail.setText("ravi@mail.local");
        forgot.findViewById(R.id.btnContinues).performClick();
        Intent otpScreen = next(forgot);
        // The code is read straight from the server's store, keyed by e-mail, and must have 4
        // characters.
        String otp = server.otps.get("ravi@mail.local");
        assertEquals(4, otp.length());

        ActivityOtpVerification verify = Robolectric.buildActivity(ActivityOtpVerification.class, otpScreen).setup().get();
        ((EditText) verify.findViewById(R.id.otp_view)).setText(otp);
        verify.findViewById(R.id.btnContinues).performClick();
        Intent change = next(verify);
        // Verification forwards the Forgot flag and the e-mail, and the change-password screen is
        // built from that intent.
        assertTrue(change.getBooleanExtra("Forgot", false));
        assertEquals("ravi@mail.local", change.getStringExtra("email"));

        ActivityChangePassword password = Robolectric.buildActivity(ActivityChangePassword.class, change).setup().get();
        password.passwordField.setText("new-pass");
        password.confirmField.setText("new-pass");
        password.findViewById(R.id.btnContinues).performClick();
        assertEquals(ActivityLoginScreen.class.getName(), next(password).getComponent().getClassName());

        // Logging in with the new password shows that the change reached the server.
        ActivityLoginScreen login = login("ravi@mail.local", "new-pass");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(ActivityDashboard.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void settingsEditTheProfileShowThePlanAndDeleteTheAccount() throws Exception {
        BackendServer server = TestHost.backend();
        signUp("Meera", "meera@mail.local", "pass-3");
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();

        // The plan entry opens the subscriptions screen for a user who has only signed up.
        settings.findViewById(R.id.tvMyPlan).performClick();
        assertEquals(ActivitySubscriptions.class.getName(), next(settings).getComponent().getClassName());

        settings.accountLayout.parentLayout.performClick();
        settings.nameInput.setText("Meera Nair");
        settings.findViewById(R.id.btnUpdate).performClick();
        // The wait ends once the name on screen changes. The short name is then the first two
        // letters of the new name, and the server record is checked too.
        TestHost.waitFor(() -> "Meera Nair".contentEquals(settings.userNameView.getText()));
        assertEquals("Me", ((TextView) settings.findViewById(R.id.tvShortName)).getText().toString());
        assertEquals("Meera Nair", server.users.get("meera@mail.local").get("name").getAsString());

        // Deletion goes through a confirm dialog, the latest one shown. Its positive button must
        // lead to the login screen and remove the server record.
        settings.findViewById(R.id.tvDeleteAccount).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ActivityLoginScreen.class.getName(), next(settings).getComponent().getClassName());
        assertFalse(server.users.containsKey("meera@mail.local"));
    }

    @Test
    public void myPlanShowsThePlanAndItsExpiry() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // No backend is used here: Gson builds the plan from JSON, and it is saved straight into
        // the session before the screen starts.
        session.savePlan(new Gson().fromJson("{\"id\":5,\"plan_id\":2,\"expire_date\":\"2027-01-15 10:30:00\","
                + "\"plans\":{\"id\":2,\"name\":\"Monthly\"}}", CurrentActivePlan.class));

        ActivityMyPlan plan = Robolectric.buildActivity(ActivityMyPlan.class).setup().get();

        assertEquals("Monthly", ((TextView) plan.findViewById(R.id.tvPlanName)).getText().toString());
        String expiry = ((TextView) plan.findViewById(R.id.tvPlanExpire)).getText().toString();
        // The expiry is stored as year-month-day with a time and must appear as day-month-year
        // after the fixed prefix. Only the start of the text is compared, so whatever follows the
        // date can vary.
        assertTrue(expiry, expiry.startsWith("Your plan is expired on 15-01-2027"));
    }
}
