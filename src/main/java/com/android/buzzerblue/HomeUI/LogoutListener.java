package com.android.buzzerblue.HomeUI;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.android.buzzerblue.ActivityLoginScreen;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.UserModel;

import java.io.IOException;

/**
 * Runs the Yes action of the logout dialog.
 */
public class LogoutListener implements DialogInterface.OnClickListener {
    public final ActivityDashboard this$0;

    /**
     * Create a listener bound to the given dashboard instance.
     */
    public LogoutListener(ActivityDashboard dashboard) {
        this$0 = dashboard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Remove saved user details and open the login screen
        UserModel userModel = new UserModel();
        CurrentActivePlan planDTO = new CurrentActivePlan();

        // Clears the user, plan, token and plan state before hiding the subscription entry and
        // opening login. An IOException stops the remaining steps, including the navigation.
        try {
            this$0.userStore.saveUser(userModel);
            this$0.userStore.savePlan(planDTO);
            this$0.userStore.setLoginToken("");

            this$0.userStore.setSubscribed(false, "");
            this$0.subscriptionLayout.setVisibility(View.GONE);
            this$0.startActivity(new Intent(this$0.activity, ActivityLoginScreen.class));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
