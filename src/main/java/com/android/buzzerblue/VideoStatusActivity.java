/*
 * Loads a list of video entries from a URL built on a string returned by a native method and shows
 * them in a two-column staggered grid. onCreate sets the title and calls loadVideos once.
 * loadVideos shows the ad dialog, requests JSON, maps each "posts" entry to a VideoModel and
 * attaches a new MovieAdapter; every callback it overrides closes the ad dialog. Back is
 * intercepted and asks for confirmation in a bottom sheet before finishing.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.MovieAdapter;
import com.android.buzzerblue.GetSet.VideoModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.moviezone.buzzerbluestar.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdManager;
import app.ads.BaseActivity;

public class VideoStatusActivity extends BaseActivity {

    public RecyclerView videoGrid;
    public Activity activity;
    public TextView errorText;
    public TextView titleText;
    public MovieAdapter adapter;
    public String statusUrl;

    public ArrayList<VideoModel> videos = new ArrayList<>();

    static {
        // Runs when the class is initialised, before videoStatus can be called; if the library
        // cannot be loaded, an UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("native-lib");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status);
        videoGrid = findViewById(R.id.rvData);
        errorText = findViewById(R.id.tvError);
        titleText = findViewById(R.id.tvTitle);
        activity = this;
        videoGrid.setItemAnimator(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the manager move items between the two columns to fill gaps left
        // by items of differing heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        videoGrid.setLayoutManager(staggeredGridLayoutManager);
            titleText.setText("Love");
            // Runs once per creation; nothing here reloads the list on resume.
            loadVideos();


    }

    // Base URL of the video status endpoint, supplied by the native library
    public native static String videoStatus();

    public void loadVideos()
    {
        // The ad dialog is shown before the request starts, and AdManager.dismissDialog in each
        // handled callback closes it.
        AdManager.getInstance().showAdDialog(this);
        AsyncHttpClient client = new AsyncHttpClient();
        // The native string is followed directly by 15 and then further "&" parameters, so it must
        // end where a parameter value begins; the filter and order text is already
        // percent-encoded.
        String url = videoStatus() + 15 + "&filter=g.image_extension%20!%3D%20'all'&order=ORDER%20BY%20RAND()";
        client.get(url,new JsonHttpResponseHandler(){
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("posts");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        VideoModel videoEntity = new VideoModel();
                        videoEntity.setName(jsonObject.getString("image_name"));
                        videoEntity.setImage(jsonObject.getString("image_thumb"));
                        // image_upload is used when it contains ".mp4", and otherwise image_url,
                        // both appended to the same fixed base; for example, an image_upload of
                        // "clip.mp4" gives that base followed by "clip.mp4".
                        if(jsonObject.getString("image_upload").contains(".mp4"))
                        {
                            videoEntity.setVideo("https://cdn.example/videos/upload/" + jsonObject.getString("image_upload"));
                        }
                        else
                        {
                            videoEntity.setVideo("https://cdn.example/videos/upload/" + jsonObject.getString("image_url"));
                        }
                        videos.add(videoEntity);
                    }
                    // The adapter is created only after the loop. A missing key in any entry jumps
                    // to the catch, so no adapter is set and the entries parsed so far stay in
                    // videos without being shown.
                    adapter = new MovieAdapter(activity, videos);
                    videoGrid.setAdapter(adapter);
                }catch (Exception e)
                {
                    e.printStackTrace();
                    AdManager.dismissDialog();
                }
                AdManager.dismissDialog();
            }

            // An array reply closes the dialog and leaves the grid empty, without showing the
            // error text.
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                AdManager.dismissDialog();
            }


            // Every failure overload closes the dialog and shows the error text; the grid stays
            // empty.
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AdManager.dismissDialog();
                errorText.setVisibility(View.VISIBLE);
            }

            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AdManager.dismissDialog();
                errorText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AdManager.dismissDialog();
                errorText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Yes finishes the activity; Cancel only dismisses the sheet.
     */
    public void showExitDialog(Activity mContext) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(mContext);
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.popup_exitdialog, null);
        dialog.setContentView(bottomSheetView);

        bottomSheetView.findViewById(R.id.tvYes).setOnClickListener(view -> onYesClicked(dialog, view));
        bottomSheetView.findViewById(R.id.tvCancel).setOnClickListener(view -> onCancelClicked(dialog, view));

        dialog.show();
    }

    private void onYesClicked(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * Static because it touches only the dialog passed in.
     */
    public static void onCancelClicked(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * super.onBackPressed is not called, so back always opens the sheet and only Yes leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(VideoStatusActivity.this);
    }


}
