/*
 * Fills the session with a user, a plan, a login token and an active subscription, then runs the
 * logout click handler against the home screen. Through a fresh SessionManager it checks that the
 * user, plan, token and subscription are all cleared. It also checks that the subscription panel
 * is hidden and that the login screen is started.
 */
package com.android.buzzerblue.HomeUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.android.buzzerblue.ActivityLoginScreen;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.UserModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LogoutListenerTest {

    @Test
    public void logoutLeavesNoUserTokenOrPlanBehind() throws Exception {
        ActivityDashboard home = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        SessionManager session = new SessionManager(home);
        session.saveUser(new Gson().fromJson("{\"id\":4,\"name\":\"Asha\",\"email\":\"a@mail.local\"}", UserModel.class));
        session.savePlan(new Gson().fromJson("{\"id\":9,\"plan_id\":1}", CurrentActivePlan.class));
        session.setLoginToken("t-1");
        session.setSubscribed(true, "01-Jan-2030 10:00:00");

        // Called with no dialog and button -1, as a direct click on the handler.
        new LogoutListener(home).onClick(null, -1);

        // A new instance reads back stored values instead of anything held by the first.
        SessionManager after = new SessionManager(home);
        assertNull(after.getUser().getName());
        assertNull(after.getCurrentPlan().getId());
        // Cleared text values read back as empty, while model fields read back as null.
        assertEquals("", after.getLoginToken());
        assertFalse(after.isSubscribed());
        assertEquals("", after.getPlanExpiry());
        assertEquals(View.GONE, home.subscriptionLayout.getVisibility());
        assertEquals(ActivityLoginScreen.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
