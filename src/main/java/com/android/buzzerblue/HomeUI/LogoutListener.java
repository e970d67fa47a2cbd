/*
 * Clears the stored session when the logout dialog's Yes is pressed: it saves an empty user and
 * plan, resets the token and subscription, hides the subscription layout and opens login, all
 * through the dashboard's userStore field.
 */
package com.android.buzzerblue.HomeUI;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.android.buzzerblue.ActivityLoginScreen;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.UserModel;

import java.io.IOException;

public class LogoutListener implements DialogInterface.OnClickListener {
    public final ActivityDashboard dashboard;

    /**
     * Create a listener bound to the given dashboard instance.
     */
    public LogoutListener(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Remove saved user details and open the login screen
        UserModel userModel = new UserModel();
        CurrentActivePlan plan = new CurrentActivePlan();

        // An IOException from any write skips the rest, so the layout stays visible and login does
        // not open.
        try {
            dashboard.userStore.saveUser(userModel);
            dashboard.userStore.savePlan(plan);
            dashboard.userStore.setLoginToken("");

            dashboard.userStore.setSubscribed(false, "");
            dashboard.subscriptionLayout.setVisibility(View.GONE);
            dashboard.startActivity(new Intent(dashboard.activity, ActivityLoginScreen.class));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
