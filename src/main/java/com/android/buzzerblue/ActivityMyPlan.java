/*
 * Shows the stored subscription plan's name and its expiry, converting the expiry from UTC to the
 * device's time zone for display. The plan is read once from SessionManager in onCreate, and
 * nothing is filled in while a VPN is active.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.moviezone.buzzerbluestar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import session.SessionManager;

import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

public class ActivityMyPlan extends BaseActivity {
    public Activity activity;
    public CurrentActivePlan currentPlan;
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_plan);
        activity = ActivityMyPlan.this;
        sessionManager = new SessionManager(this);
        // Read from the session at creation, so it reflects the plan saved at the last login
        // rather than a fresh server query.
        currentPlan = sessionManager.getCurrentPlan();

        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        } else {

            TextView tvPlanName, tvPlanExpire;
            LinearLayout llSub;
            tvPlanName = findViewById(R.id.tvPlanName);
            tvPlanExpire = findViewById(R.id.tvPlanExpire);
            llSub = findViewById(R.id.llSub);
            // The name and expiry are only filled in when a plan with an id exists; otherwise the
            // layout's default text stays.
            if (currentPlan != null)
                if (currentPlan.getId() != null) {
                    tvPlanName.setText(currentPlan.getPlans().getName());
                    // An empty or missing expiry date is shown as lifetime instead of being
                    // parsed.
                    if (currentPlan.getExpireDate() != null && !currentPlan.getExpireDate().equalsIgnoreCase("")) {
                        // The stored expiry date is in UTC; convert it to the device time zone
                        SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        source.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            Date date = source.parse(currentPlan.getExpireDate());
                            // The same formatter is switched to the device zone, so formatting the
                            // parsed instant gives local wall-clock time; with a UTC+2 device,
                            // 18:30:00 becomes 20:30:00.
                            source.setTimeZone(TimeZone.getDefault());
                            String localExpiry = source.format(date);
                            // The local string is parsed again in the default zone and shown as
                            // day-month-year with a 12-hour clock, so 20:30:00 appears as 08:30
                            // PM.
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date inputDate = input.parse(localExpiry); // Parse the string to a Date object
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa"); // The desired output format
                                tvPlanExpire.setText("Your plan is expired on " + outputFormat.format(inputDate));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } else {
                        tvPlanExpire.setText("Life Time Free");
                    }
                }


            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
