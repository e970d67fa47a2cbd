/*
 * Loads and lists the videos of one category in a two-column staggered grid, with a search box and
 * a back key that first closes the search. onCreate reads the "title" and "id" extras, wires the
 * views and starts LoadVideosTask, unless an active VPN stops it first. The task clears the list
 * and shows AdManager's dialog, then decodes the category file named by the id into VideoModel
 * objects off the main thread. Afterwards it shuffles the list, dismisses the dialog and calls
 * showVideos. Before a tapped video is sent to ActivityVideoDetails, the whole list is stored in
 * the GetConstant singleton.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdManager;
import app.ads.ConnectionHelper;
import app.ui.MovieAdapter;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class ActivityCategoryVideo extends androidx.appcompat.app.AppCompatActivity {
    public Activity activity;
    public MovieAdapter adapter;
    public TextView errorText;
    public EditText searchEdit;
    public LinearLayout loadMoreLayout;
    public RecyclerView recyclerView;
    public TextView titleText;
    public ImageView searchIcon;
    /**
     * The default "1" is replaced in onCreate by the "id" extra, which ActivityCategory fills with
     * the category's file name. A missing extra makes this null.
     */
    public String categoryId = "1";
    /**
     * LoadVideosTask fills this on a worker thread, and showVideos reads it on the main thread
     * after the task finishes.
     */
    public ArrayList<VideoModel> videos = new ArrayList<>();

    public void showVideos() {
        if (videos.size() > 0) {
            errorText.setVisibility(View.GONE);
            // The list is reordered on each call, and positions passed to onItemClick refer to
            // this shuffled order.
            Collections.shuffle(videos);
            adapter = new MovieAdapter(activity, this.videos, new MovieAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Assigns the same list object, not a copy, so the singleton holds this exact
                    // order and sees any later change to videos.
                    GetConstant.getInstance().videos = videos;
                    startActivity(new Intent(activity, ActivityVideoDetails.class).putExtra("data", videos.get(pos)).putExtra("position", pos));
                }
            });
            recyclerView.setAdapter(adapter);
            return;
        }
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the search box is open, back only hides and clears it and dismisses the keyboard;
        // the next back leaves the screen.
        if (searchEdit.getVisibility() == View.VISIBLE) {
            searchEdit.setVisibility(View.GONE);
            if (searchEdit.getText().length() > 0) {
                searchEdit.setText("");
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_see_all_video);
        activity = this;
        // The screen stays blocked while a VPN is active
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }
        titleText = findViewById(R.id.tvTitle);
        searchEdit = findViewById(R.id.edtSearch);
        searchIcon = findViewById(R.id.ivSearch);
        errorText = findViewById(R.id.tvError);
        recyclerView = findViewById(R.id.rvVideo);
        loadMoreLayout = findViewById(R.id.llLoadMore);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // Lets the staggered grid move items between its two columns to close gaps left by uneven
        // item heights. The item animator is then removed so rebuilds and filtering are not
        // animated.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        titleText.setText(getIntent().getStringExtra("title"));
        categoryId = getIntent().getStringExtra("id");
        searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    if (adapter.filter(searchEdit.getText().toString().trim())) {
                        errorText.setVisibility(View.GONE);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEdit.getVisibility() == View.VISIBLE) {
                    searchEdit.setVisibility(View.GONE);
                    if (searchEdit.getText().length() > 0) {
                        searchEdit.setText("");
                    }
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                    return;
                }
                searchEdit.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Started last, after every view and listener is bound, because onPostExecute uses
        // errorText and recyclerView.
        new LoadVideosTask().execute();
    }

    public class LoadVideosTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... params) {
            try {
                // The text from readDecryptedFile must form a JSON array. Each element is turned
                // back into a string with toString and parsed by Gson into a VideoModel.
                JSONArray array = new JSONArray(GetConstant.getInstance().readDecryptedFile(categoryId, activity));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject data = array.getJSONObject(i);
                    VideoModel video = new Gson().fromJson(data.toString(), VideoModel.class);
                    videos.add(video);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread. An empty result still reaches showVideos, which then shows
            // the error text.
            Collections.shuffle(videos);
            AdManager.dismissDialog();
            showVideos();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clearing here, on the main thread before the background work starts, keeps a rerun
            // of the task from appending duplicates.
            videos.clear();
            AdManager.getInstance().showAdDialog(activity);
        }
    }
}
