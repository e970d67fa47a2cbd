/*
 * Shows one video's details: its title, its poster over a blurred backdrop, a two-column grid of
 * the other videos from a list shared through GetConstant, a watchlist toggle stored as JSON in
 * shared preferences, and play buttons that open the player only when the session is subscribed.
 * onCreate reads the video and its index from the intent. Each tap in the grid rebuilds the shared
 * list and restarts this activity for the tapped item. onResume checks the automatic time setting,
 * then refreshPlanState expires an outdated plan before the subscribe banner is shown or hidden. A
 * VPN found in onCreate stops setup early, so views stay null and later code checks for that.
 */
package com.android.buzzerblue.HomeUI;

import com.bumptech.glide.request.transition.Transition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdManager;
import app.ads.ConnectionHelper;
import app.ui.MovieAdapter;

import com.android.buzzerblue.ActivitySubscriptions;
import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.VideoModel;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;
import com.fenrivik.MasterPlayerActivity;

import com.squareup.picasso.Picasso;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import session.SessionManager;

import com.google.gson.Gson;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Activity to show video info
 */
public class ActivityVideoDetails extends AppCompatActivity {


    /**
     * Held so the anonymous listeners, the dialogs and the adapter can use this activity as their
     * Context.
     */
    public Activity activityContext;
    public RecyclerView recyclerView;
    public LinearLayout subscribeLayout, watchlistLayout;
    public TextView watchlistText;
    public MovieAdapter videoAdapter;
    /**
     * This activity's own copy of the shared video list with the current video removed; the grid
     * adapter shows this list.
     */
    public ArrayList<VideoModel> relatedVideos = new ArrayList<>();
    public VideoModel currentVideo;
    /**
     * Index of currentVideo within the shared list, read from the "position" extra, or 0 when the
     * extra is absent.
     */
    public int videoPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        activityContext = this;

        boolean isVpn = ConnectionHelper.getInstance().isVpnActive();

        // The dialog has no buttons and cannot be cancelled, and the return skips every view
        // lookup and listener, so the screen stays blocked while subscribeLayout and videoAdapter
        // remain null.
        if (isVpn) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);

            builder.show();
            return;
        }

        recyclerView = findViewById(R.id.rvVideo);
        subscribeLayout = findViewById(R.id.llSub);
        watchlistLayout = findViewById(R.id.llWatchlist);
        watchlistText = findViewById(R.id.tvAddWatchlist);
        // Null when the "data" extra is missing; the whole block below is then skipped and only
        // the subscribe button gets a listener.
        currentVideo = (VideoModel) getIntent().getSerializableExtra("data");
        // addAll copies the entries, so the removal below changes only this activity's list and
        // not the list held by GetConstant.
        relatedVideos.addAll(GetConstant.getInstance().videos);
        videoPosition = getIntent().getIntExtra("position", 0);

        final ImageView blur = findViewById(R.id.ivBlur);
        final TextView tvVideoTitle = findViewById(R.id.tvtitle);
        final ImageView imgPortrait = findViewById(R.id.imgpotraight);


        // set title if available
        if (currentVideo != null) {
            tvVideoTitle.setText(currentVideo.getName());

            // The first load goes into a CustomTarget so that the backdrop request starts only
            // after the poster is ready.
            Glide.with(getApplicationContext())
                    .load(currentVideo.getImage())
                    .skipMemoryCache(false)
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.ic_place_holder)
                                    .error(R.drawable.ic_place_holder)
                    )

                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imgPortrait.setImageDrawable(resource);
                            // The same image is loaded again but decoded at only 5 by 5 pixels, so
                            // the backdrop shows a coarse, blurred version behind the poster.
                            Glide.with(getApplicationContext())
                                    .load(currentVideo.getImage())
                                    .skipMemoryCache(false)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_place_holder)
                                            .error(R.drawable.ic_place_holder)
                                            .override(5, 5))
                                    .into(blur);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        // This override loads both views again through Picasso, with a
                        // BlurTransformation(25, 1) on the backdrop.
                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            super.onLoadFailed(placeholder);
                            Picasso.get()
                                    .load(currentVideo.getImage())
                                    .placeholder(R.drawable.ic_place_holder)
                                    .error(R.drawable.ic_place_holder)
                                    .transform(new BlurTransformation(activityContext, 25, 1))
                                    .into(blur);
                            Picasso.get()
                                    .load(currentVideo.getImage())
                                    .placeholder(R.drawable.ic_place_holder)
                                    .error(R.drawable.ic_place_holder)
                                    .into(imgPortrait);
                        }
                    });


            // Example: with 5 shared videos and position 2, index 2 is removed and the grid shows
            // the other 4. An empty shared list leaves the grid without an adapter.
            if (relatedVideos.size() > 0) {
                // remove currently playing
                relatedVideos.remove(videoPosition);

                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                videoAdapter = new MovieAdapter(activityContext, relatedVideos, new MovieAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int itemPos) {
                        // Appending the current video at the end leaves every earlier index
                        // unchanged, so get(itemPos) still returns the tapped video, and the new
                        // instance, which removes index itemPos, drops exactly that one. Example:
                        // with 4 items, a tap on index 1 puts the current video at index 4, and
                        // the new screen gets item 1 with position 1.
                        relatedVideos.add(currentVideo);
                        GetConstant.getInstance().videos = relatedVideos;
                        startActivity(new Intent(activityContext, ActivityVideoDetails.class)
                                .putExtra("data", relatedVideos.get(itemPos))
                                .putExtra("position", itemPos));
                        // Finishing keeps only one details screen on the back stack while the user
                        // moves from grid to grid.
                        finish();
                    }
                });
                recyclerView.setAdapter(videoAdapter);
            }
            // The watchlist is a JSON array of VideoModel stored under "arrayData". When no value
            // is stored, fromJson returns null, which the check just below turns into an empty
            // list.
            SharedPreferences pref = getSharedPreferences("watchlist", Context.MODE_PRIVATE);
            String savedData = pref.getString("arrayData", null);
            Gson gson = new Gson();
            ArrayList<VideoModel> arrayList = gson.fromJson(savedData, new TypeToken<ArrayList<VideoModel>>() {
            }.getType());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            boolean isExists = false;
            // Entries match on getVideo(), the same value later passed to the player as "url",
            // compared without regard to case rather than by object identity, so a copy read back
            // from JSON is still found.
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getVideo().equalsIgnoreCase(currentVideo.getVideo())) {
                    isExists = true;
                    break;
                }
            }
            if (isExists) {
                watchlistText.setText("Remove Watchlist");
            } else {
                watchlistText.setText("Add Watchlist");
            }
            watchlistLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storage is read again on each tap rather than reusing the list above, so the
                    // toggle works on the saved state left by earlier taps.
                    SharedPreferences pref = getSharedPreferences("watchlist", Context.MODE_PRIVATE);
                    String savedData = pref.getString("arrayData", null);
                    Gson gson = new Gson();
                    ArrayList<VideoModel> arrayList = gson.fromJson(savedData, new TypeToken<ArrayList<VideoModel>>() {
                    }.getType());
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    // pos is read only when isExists is true, so its starting value of -1 is never
                    // used as an index.
                    int pos = -1;
                    boolean isExists = false;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getVideo().equalsIgnoreCase(currentVideo.getVideo())) {
                            isExists = true;
                            pos = i;
                            break;
                        }
                    }
                    if (isExists) {
                        arrayList.remove(pos);
                        Toast.makeText(activityContext, "Remove watchlist successfully", Toast.LENGTH_SHORT).show();
                        watchlistText.setText("Add Watchlist");
                    } else {
                        arrayList.add(currentVideo);
                        Toast.makeText(activityContext, "Watchlist added successfully", Toast.LENGTH_SHORT).show();
                        watchlistText.setText("Remove Watchlist");
                    }
                    // commit writes synchronously, so the updated list is stored before this
                    // handler returns.
                    SharedPreferences.Editor editor = pref.edit();
                    String arrayJson = gson.toJson(arrayList);
                    editor.putString("arrayData", arrayJson);
                    editor.commit();
                }
            });

            // The subscription flag is read at tap time, so a plan that refreshPlanState expired
            // in onResume sends the user to subscriptions instead of the player.
            findViewById(R.id.llPlay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // go to player view if plan is active
                    if (new SessionManager(activityContext).isSubscribed())
                        startActivity(new Intent(activityContext, MasterPlayerActivity.class).putExtra("url", currentVideo.getVideo()).putExtra("video_title", currentVideo.getName()));
                    else startActivity(new Intent(activityContext, ActivitySubscriptions.class));
                }
            });
            // A second entry point with the same play-or-subscribe choice as the play button
            // above.
            findViewById(R.id.rlPlan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // go to player view if plan is active
                    if (new SessionManager(activityContext).isSubscribed())
                        startActivity(new Intent(activityContext, MasterPlayerActivity.class).putExtra("url", currentVideo.getVideo()).putExtra("video_title", currentVideo.getName()));
                    else startActivity(new Intent(activityContext, ActivitySubscriptions.class));
                }
            });
        }
        // Set outside the currentVideo check, so the subscribe button works even when no video was
        // passed in.
        findViewById(R.id.llSub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, ActivitySubscriptions.class));
            }
        });
    }

    /**
     * Runs on every return to the screen, including after onCreate returned early because of a
     * VPN, which is why subscribeLayout is checked for null below.
     */
    @Override
    public void onResume() {
        super.onResume();

        // When automatic time is off, a dialog that cannot be cancelled offers only Exit App,
        // which finishes this activity; the plan is not refreshed in that case.
        if (!AdManager.isAutoTimeEnabled(ActivityVideoDetails.this)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ActivityVideoDetails.this);
            builder.setTitle("Date Time Issue");
            builder.setMessage("Please reset or automatically set date & time before using this app\nThank You.");
            builder.setPositiveButton("Exit App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else {
            ApiClient.isDeveloperOptionOn(activityContext);
            // the developer option check result is not used; the dialog is never shown
            boolean isOn = false;
            if (isOn) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
                builder.setMessage("Please Turn Off Developer Option");
                builder.setCancelable(false);

                builder.setPositiveButton("Turn Off", (dialog, which) -> openDeveloperSettings(dialog, which));
                builder.create().show();
            } else {
                // Runs before the banner check below, so a plan cleared here is already applied
                // when isSubscribed is read there.
                refreshPlanState();
            }

        }
        // The banner is hidden for subscribed sessions and shown otherwise; this also runs while
        // the date-time dialog is open.
        if (subscribeLayout != null) {
            if (new SessionManager(activityContext).isSubscribed()) subscribeLayout.setVisibility(View.GONE);
            else subscribeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stored plan is an expiry timestamp in "dd-MMM-yyyy HH:mm:ss" form. "freepack" and the
     * empty string skip the expiry check. Once the current time passes the expiry, the plan flag
     * is cleared and an empty CurrentActivePlan is saved.
     */
    public void refreshPlanState() {

        SessionManager sessionManager = new SessionManager(this);

        String expiry = sessionManager.getPlanExpiry();
        if (!expiry.equals("freepack") && !expiry.equals("")) {
            // The constructor without a locale parses the month abbreviation in the device's
            // default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            Date date = null;
            try {
                date = dateFormat.parse(expiry);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date currentDate = new Date();
            // after means strictly later, so a plan still counts as active at its exact expiry
            // second.
            if (currentDate.after(date)) {
                // The flag is cleared and a blank plan is saved together, so both stores show the
                // session as unsubscribed.
                sessionManager.setSubscribed(false, "");
                CurrentActivePlan activePlan = new CurrentActivePlan();
                try {
                    sessionManager.savePlan(activePlan);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Rebinds every grid row after the plan check. videoAdapter is null when onCreate returned
        // early or the shared list was empty.
        if (videoAdapter != null) videoAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog and button arguments are unused; they are there only so the signature matches
     * DialogInterface.OnClickListener and the method can serve as the lambda target above.
     */
    private void openDeveloperSettings(DialogInterface dialog, int which) {
        activityContext.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

}
