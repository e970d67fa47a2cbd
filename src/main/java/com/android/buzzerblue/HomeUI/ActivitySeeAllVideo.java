/*
 * Shows a ready-made video list taken from the GetConstant singleton in a two-column staggered
 * grid, with search and a back key that closes the search first. onCreate checks for an active
 * VPN, wires the views, copies the shared list into its own videos list and calls showVideos, with
 * no loading step. showVideos shuffles that copy and builds a MovieAdapter. A tap writes the copy
 * back into the singleton and opens ActivityVideoDetails with the tapped item and its position.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.ConnectionHelper;
import app.ui.MovieAdapter;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;
import java.util.Collections;

public class ActivitySeeAllVideo extends AppCompatActivity {
    public Activity activity;
    public MovieAdapter adapter;
    public TextView errorText;
    public EditText searchEdit;
    public LinearLayout loadMoreLayout;
    public RecyclerView recyclerView;
    public TextView titleText;
    public ImageView searchIcon;
    /**
     * This activity's own list holds the same VideoModel objects as the shared list, but its order
     * is independent until a tap stores it back.
     */
    public ArrayList<VideoModel> videos = new ArrayList<>();

    public void showVideos() {
        // With an empty list no adapter is created, so adapter stays null and the search watcher
        // does nothing.
        if (videos.size() > 0) {
            errorText.setVisibility(View.GONE);
            Collections.shuffle(videos);
            adapter = new MovieAdapter(activity, this.videos, new MovieAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Replaces the singleton's list with this shuffled copy, so the stored list
                    // matches the order that pos refers to.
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
        // With the search box open, back only hides and clears it and hides the keyboard; the
        // activity closes on the next back.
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
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        // Only the title comes from the intent; the videos come from GetConstant, not from extras.
        titleText.setText(getIntent().getStringExtra("title"));
        searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // adapter is set only by showVideos, so this null check covers the empty-list
                // case, where no adapter is ever created.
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
        // clear then addAll copies the references from the shared list into a separate list, so
        // shuffling here does not reorder the shared one.
        videos.clear();
        videos.addAll(GetConstant.getInstance().videos);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle as in ActivityCategory: when open, hide, clear and dismiss the
                // keyboard; otherwise show, focus and force the keyboard up.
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
        // Called only after the list is copied and the views are bound, since it needs errorText,
        // recyclerView and a filled videos list.
        showVideos();
    }
}
