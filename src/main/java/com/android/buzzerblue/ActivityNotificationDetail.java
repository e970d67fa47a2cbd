/*
 * Displays one notification passed in the launching Intent under the extra "data", converting its
 * server timestamp from UTC to the device's time zone. A VPN check in onCreate shows a blocking
 * dialog instead of the content. The back icon returns to the previous screen and the help icon
 * opens ActivitySupport.
 */
package com.android.buzzerblue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.buzzerblue.GetSet.NotificationModel;
import com.moviezone.buzzerbluestar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

public class ActivityNotificationDetail extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_deatils);
        if (ConnectionHelper.getInstance().isVpnActive()){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Please turn off vpn");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        }else {
            // Null when the extra is missing; the title, details and date then keep whatever the
            // layout sets.
            NotificationModel notificationModel = (NotificationModel) getIntent().getSerializableExtra("data");

            TextView tvTitle = findViewById(R.id.tvTitle);
            TextView tvDetails = findViewById(R.id.tvDetails);
            TextView tvDate = findViewById(R.id.tvDate);

            if (notificationModel != null) {
                tvTitle.setText(notificationModel.getTitle());
                tvDetails.setText(notificationModel.getDescription());

                try {
                    // The timestamp is read as UTC, then written back in the same pattern in the
                    // device zone; for example 14:30:00 becomes 20:00:00 on a UTC+5:30 device.
                    SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date serverDate = serverFormat.parse(notificationModel.getDatetime());
                    serverFormat.setTimeZone(TimeZone.getDefault());
                    String utcTime = serverFormat.format(serverDate);
                    try {
                        // Parsed again in the default zone, so the Date equals serverDate and only
                        // the display pattern changes: day-month-year with a 12-hour clock and
                        // AM/PM marker, e.g. 20:00:00 shows as 08:00 PM.
                        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date convertedDate = isoFormat.parse(utcTime);
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        tvDate.setText(format.format(convertedDate));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            findViewById(R.id.ivHelp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ActivityNotificationDetail.this, ActivitySupport.class));
                }
            });

        }
    }
}
