/*
 * Lists notifications with a title and a timestamp converted to local time, and opens a detail
 * screen for a tapped row. Each row gets a ClickListener holding the adapter and its bound
 * position; a tap calls AdManager's showAdOrSkip with a DetailOpener, and that opener's onAdClosed
 * starts the detail activity with the notification at that position as the "data" extra.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.android.buzzerblue.ActivityNotificationDetail;
import com.android.buzzerblue.GetSet.NotificationModel;
import com.moviezone.buzzerbluestar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {

    public boolean filtered = false;
    public ArrayList<NotificationModel> notifications;
    public ArrayList<NotificationModel> allNotifications;

    public LayoutInflater inflater;
    public NotificationItemListener listener;
    public Activity activity;

    /**
     * notifications is the caller's list and is displayed directly; allNotifications is a copy of
     * its contents taken here.
     */
    public NotificationAdapter(Activity context, ArrayList<NotificationModel> notifications) {
        this.allNotifications = new ArrayList<>();
        this.activity = context;
        this.notifications = notifications;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        allNotifications.addAll(this.notifications);
    }


    public interface NotificationItemListener {
        public void onItemClick(int pos);
    }

    /**
     * Reads the adapter and position through the ClickListener it wraps, so the notification is
     * looked up in the current list only when the ad step closes.
     */
    private static class DetailOpener implements AdManager.AdCallback {

        private final ClickListener click;

        DetailOpener(ClickListener click) {
            this.click = click;
        }

        @Override
        public void onAdClosed() {
            click.adapter.activity.startActivity(
                    new Intent(click.adapter.activity, ActivityNotificationDetail.class)
                            .putExtra("data", click.adapter.notifications.get(click.position))
            );
        }
    }

    /**
     * Being static, it reaches the adapter through an explicit field rather than an implicit outer
     * reference.
     */
    private static class ClickListener implements View.OnClickListener {

        private final NotificationAdapter adapter;
        private final int position;

        ClickListener(NotificationAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance().showAdOrSkip(adapter.activity, new DetailOpener(this));
        }
    }

    public boolean filter(String charText) {
        return notifications.size() > 0;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(@NonNull NotificationHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.title.setText(notifications.get(position).getTitle());

        // Convert the UTC timestamp to local time, then to the display format
        String dateTime = null;
        try {
            // One formatter does both steps: it parses with UTC, then its zone switches to the
            // device default so formatting the same instant yields local wall-clock text.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utcFormat.parse(notifications.get(position).getDatetime());

            utcFormat.setTimeZone(TimeZone.getDefault());
            dateTime = utcFormat.format(date);

            try {
                // The local text is parsed again with default-locale, default-zone formatters, so
                // the instant stays the same and only the pattern changes to day-first 12-hour
                // form. For example 18:30:00 UTC on a device at UTC+5:30 becomes 00:00:00 of the
                // next day and is shown as 12:00 AM.
                Date localDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
                dateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm aa").format(localDate);
                holder.date.setText(dateTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {
            // On a ParseException nothing is written to the date view.
            e.printStackTrace();
        }

        // A new listener is made on each bind and holds the position current at that bind.
        holder.row.setOnClickListener(new ClickListener(this, position));
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, null);
        return new NotificationHolder(view);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        public TextView title, date;
        public LinearLayout row;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.llNotification);
            title = itemView.findViewById(R.id.tvTitle);
            date = itemView.findViewById(R.id.tvDate);
        }
    }
}
