/*
 * Shows a detail screen for one video series passed in by intent, with its poster, a blurred
 * backdrop, a two-column grid of the other videos from the shared list in GetConstant, and a
 * watchlist toggle. The watchlist is a JSON array of VideoModel kept under "arrayData" in the
 * "watchlist" preferences, and entries are matched by video URL ignoring case, both when the label
 * is first set and when the toggle rewrites the array. onCreate builds the screen only when no VPN
 * is active. onResume checks automatic time, then runs checkPlanExpiry and shows or hides the
 * subscribe bar. The play areas open the player for a subscribed session and the subscription
 * screen otherwise.
 */
package com.android.buzzerblue.WebseriesUI;

import com.bumptech.glide.request.transition.Transition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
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
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import jp.wasabeef.picasso.transformations.BlurTransformation;

public class ActivityWebseriesDeatils extends AppCompatActivity {

    public TextView watchlistText;
    public Activity activity;

    public RecyclerView videoList;
    public MovieAdapter adapter;

    public LinearLayout subscribeLayout,watchlistLayout;

    /**
     * Copy of the shared list without the entry at position; the grid adapter shows it, and a tap
     * puts currentVideo back before handing it on as the shared list.
     */
    public ArrayList<VideoModel> videos = new ArrayList<VideoModel>();
    public VideoModel currentVideo;
    /**
     * Index of currentVideo in the shared list, read from the "position" extra with 0 as default.
     */
    public int position = 0;

    /**
     * The values "freepack" and the empty string skip the date check entirely; any other expiry is
     * parsed, and once the current time is past it the session is marked unsubscribed and an empty
     * CurrentActivePlan is saved. The grid adapter is notified in every case, and is null when
     * onCreate did not build the grid.
     */
    public void checkPlanExpiry() {
       SessionManager session = new SessionManager(this);
       String expiry = session.getPlanExpiry();
        if(!expiry.equals("freepack") && !expiry.equals("")){
           // Expiry strings must be a day, a short month name in the default locale, a four-digit
           // year, and a 24-hour time.
           SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
           Date date = null;
           try {
              date = format.parse(expiry);
              } catch (ParseException e) {
               e.printStackTrace();
              }

           Date currentDate = new Date();

             // after() is true only when the current time is strictly later than the parsed
             // expiry.
             if(currentDate.after(date)) {
               session.setSubscribed(false,"");

               CurrentActivePlan emptyPlan = new CurrentActivePlan();

                   try {
                   session.savePlan(emptyPlan);
                    } catch (IOException e) {
                    e.printStackTrace();
                 }
                }
        }
        //notify adapter
        if(adapter!=null)
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webseries_deatils);

        activity = this;

        // The check runs before any view lookup; while a VPN is active the dialog has no button
        // and cannot be cancelled, and every field below stays unbound.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();

        } else {


        activity= this;


        videoList = findViewById(R.id.rvVideo);

        subscribeLayout = findViewById(R.id.llSub);
        watchlistLayout = findViewById(R.id.llWatchlist);
        watchlistText = findViewById(R.id.tvAddWatchlist);

        // May be null when the extra is missing; the watchlist lookup and the poster block check
        // for that.
        currentVideo = (VideoModel) getIntent().getSerializableExtra("data");

        // Removing from this copy leaves the GetConstant list as it is until a grid tap assigns
        // the copy back.
        videos.addAll(GetConstant.getInstance().videos);
        position = getIntent().getIntExtra("position",0);
        ImageView ivBlur = findViewById(R.id.ivBlur);

        ImageView img = findViewById(R.id.imgpotraight);
        TextView tvtitle = findViewById(R.id.tvtitle);

        //check movie in watchlist or not
        SharedPreferences preferences = getSharedPreferences("watchlist", Context.MODE_PRIVATE);
        // A missing key gives null, and Gson returns null for a null string, so the check below
        // turns a first run into an empty list.
        String watchListText = preferences.getString("arrayData",null);
        Gson gson = new Gson();
        ArrayList<VideoModel> lists=gson.fromJson(watchListText, new TypeToken<ArrayList<VideoModel>>(){}.getType());
        if(lists ==null)
            lists = new ArrayList<>();

        boolean found = false;
        // The null check in the loop condition makes a missing video count as not found, which
        // gives the "Add Watchlist" label.
        for(int i=0;currentVideo != null && i<lists.size();i++){
            if(lists.get(i).getVideo().equalsIgnoreCase(currentVideo.getVideo())){
                found=true;
                break;
            }
        }
        if(found)
          watchlistText.setText("Remove Watchlist");
        else
          watchlistText.setText("Add Watchlist");


        if (currentVideo != null) {
            tvtitle.setText(currentVideo.getName());

            // On success the poster is shown and the same image is loaded again at 5 by 5 pixels
            // into ivBlur, so stretching it gives the blur. On failure Picasso retries the same
            // URL, blurring the backdrop with radius 25 and sampling 1 and loading the poster
            // plainly.
            Glide.with(getApplicationContext())
                    .load(currentVideo.getImage())
                    .skipMemoryCache(false)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            super.onLoadFailed(placeholder);


                            Picasso.get().load(currentVideo.getImage()).placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).transform(new BlurTransformation(activity, 25, 1)).into(ivBlur);
                            Picasso.get().load(currentVideo.getImage()).placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).into(img);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            img.setImageDrawable(resource);
                            Glide.with(getApplicationContext())
                                    .load(currentVideo.getImage())
                                    .skipMemoryCache(false)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).override(5, 5))


                                    .into(ivBlur);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });


            if(videos.size()>0) {
                // Grid indices refer to this shortened list, not to the shared one.
                videos.remove(position);
                videoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                adapter = new MovieAdapter(activity,videos, new MovieAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Appending at the end shifts no earlier index, so pos still names the
                        // tapped item. Example: shared [A,B,C] with position 1 gives [A,C]; a tap
                        // on pos 1 makes [A,C,B], opens C with position 1, and the next screen
                        // removes index 1 to show [A,B].
                        videos.add(currentVideo);
                        GetConstant.getInstance().videos  = videos;
                        startActivity(new Intent(activity,ActivityWebseriesDeatils.class).putExtra("data",videos.get(pos)).putExtra("position",pos));
                        finish();
                    }
                });
                videoList.setAdapter(adapter);
            }

            //add or remove current series on watchlist
            watchlistLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The stored array is read afresh on every click, so each toggle works from
                    // what was last saved.
                    SharedPreferences preferences = getSharedPreferences("watchlist", Context.MODE_PRIVATE);
                    String watchListText = preferences.getString("arrayData",null);
                    Gson gson = new Gson();
                    ArrayList<VideoModel> lists=gson.fromJson(watchListText, new TypeToken<ArrayList<VideoModel>>(){}.getType());
                    if(lists ==null)
                        lists = new ArrayList<>();

                    boolean found = false;
                    int index = -1;
                    for(int i=0;i<lists.size();i++){
                        if(lists.get(i).getVideo().equalsIgnoreCase(currentVideo.getVideo())){
                            index = i;
                            found=true;
                            break;
                        }
                    }
                    // Only the first matching entry is removed; any later duplicates stay.
                    if(found){
                        lists.remove(index);
                        Toast.makeText(ActivityWebseriesDeatils.this,"Remove watchlist successfully",Toast.LENGTH_SHORT).show();
                        ActivityWebseriesDeatils.this.watchlistText.setText("Add Watchlist");
                    }

                    else{
                        lists.add(currentVideo);
                        Toast.makeText(ActivityWebseriesDeatils.this,"Watchlist added successfully",Toast.LENGTH_SHORT).show();
                        ActivityWebseriesDeatils.this.watchlistText.setText("Remove Watchlist");
                    }

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("arrayData",gson.toJson(lists));
                    // commit() writes synchronously before the click returns; its boolean result
                    // is not checked.
                    editor.commit();
                }
            });


        }

        // These listeners are set even when currentVideo is null, since they sit outside that
        // block.
        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity,ActivitySubscriptions.class));
            }
        });
        // Subscription state is read from a new SessionManager at click time, so a plan cleared by
        // checkPlanExpiry takes effect on the next tap.
        findViewById(R.id.llPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionManager sessionManager = new SessionManager(activity);
                if (sessionManager.isSubscribed()) {

                        startActivity(new Intent(activity, MasterPlayerActivity.class).putExtra("url", currentVideo.getVideo()).putExtra("video_title", currentVideo.getName()));

                } else {

                    startActivity(new Intent(activity, ActivitySubscriptions.class));

                }
            }
        });


        // Same routing as the play button: player with URL and title for a subscribed session,
        // subscription screen otherwise.
        findViewById(R.id.rlPlan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionManager sessionManager = new SessionManager(activity);
                if (sessionManager.isSubscribed()) {

                        startActivity(new Intent(activity, MasterPlayerActivity.class).putExtra("url", currentVideo.getVideo()).putExtra("video_title", currentVideo.getName()));

                } else {

                    startActivity(new Intent(activity, ActivitySubscriptions.class));

                }
            }
        });



        }
    }

    /**
     * Its parameters match DialogInterface.OnClickListener so the dialog button below can call it;
     * it opens the system developer settings.
     */
    private void openDeveloperSettings(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    @Override
    public void onResume() {
        super.onResume();

        // With automatic time off, the plan check is skipped and the only way out of the dialog is
        // the Exit App button, which finishes this screen.
        if (!AdManager.isAutoTimeEnabled(this)) {
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Date Time Issue");
            alertDialogBuilder.setMessage(
                    "Please reset or automatically set date & time before using this app\n" +
                            "Thank You.");
            alertDialogBuilder.setPositiveButton("Exit App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } else {
            // the result is not used; the developer option dialog stays disabled
            ApiClient.isDeveloperOptionOn(activity);
            // Fixed to false, so checkPlanExpiry runs whenever automatic time is on.
            boolean isDeveloperOptionOn = false;
            if (isDeveloperOptionOn) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Please Turn Off Developer Option");
                builder.setCancelable(false);
                builder.setPositiveButton("Turn Off", (dialog, which) -> openDeveloperSettings(dialog, which));
                builder.create().show();
            } else {
                checkPlanExpiry();
            }
        }
        // The subscribe bar is updated on each resume, so it reflects a plan bought on the
        // subscription screen or one just expired.
        SessionManager sessionManager = new SessionManager(activity);
        // subscribeLayout stays unbound when onCreate stopped at the VPN dialog.
        if (subscribeLayout != null) {
            if(sessionManager.isSubscribed()){
                subscribeLayout.setVisibility(View.GONE);
            }else{
                subscribeLayout.setVisibility(View.VISIBLE);
            }
        }

    }


}
