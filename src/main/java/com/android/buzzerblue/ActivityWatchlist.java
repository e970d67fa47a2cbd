/*
 * Shows the saved watchlist as a two-column staggered grid with a search box that filters it.
 * onCreate binds the views and listeners, unless a VPN is active: then it shows a dialog that
 * cannot be cancelled and returns early. onResume reloads the list each time the screen comes
 * back, reading a JSON array of VideoModel stored under "arrayData" in the "watchlist"
 * preferences, so entries saved elsewhere appear on return. The adapter is built once and shares
 * the videoList instance, which is refilled in place. A tapped item hands the whole list to
 * GetConstant and opens the details screen with that item and its position.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.VideoAdapter;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.WebseriesUI.ActivityWebseriesDeatils;
import com.moviezone.buzzerbluestar.R;

import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

public class ActivityWatchlist extends BaseActivity {
    /**
     * Created on the first onResume and then kept; it is null before that, so the search listener
     * skips filtering until the list has loaded.
     */
    public VideoAdapter adapter;
    public EditText searchEdit;
    public ImageView searchIcon;
    public Activity activity;
    public RecyclerView recyclerView;
    public TextView errorText;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    public ArrayList<VideoModel> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist);
        activity = this;

        // Returning here leaves every view field null, which onResume checks before touching them.
        if(ConnectionHelper.getInstance().isVpnActive())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }

        searchEdit = findViewById(R.id.edtSearch);
        searchIcon = findViewById(R.id.ivSearch);
        errorText = findViewById(R.id.tvError);
        recyclerView = findViewById(R.id.rvEpisodeVideo);
        int columns = 2;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text typed before the first onResume has no adapter to filter, so the error view
                // keeps whatever state it had.
                if (adapter != null) {
                    // The adapter filters on the trimmed query; a true result hides the error text
                    // and false shows it, so one view serves both an empty watchlist and a search
                    // with no match.
                    if (adapter.filter(searchEdit.getText().toString().trim())) {
                        errorText.setVisibility(View.GONE);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon toggles the search box. Hiding it clears any query, which fires
                // afterTextChanged and re-filters with an empty string, then closes the keyboard;
                // showing it focuses the box and forces the keyboard open.
                if (searchEdit.getVisibility() == View.VISIBLE) {
                    searchEdit.setVisibility(View.GONE);
                    // Clearing only when there is text avoids a text-change event, and so a filter
                    // pass, for an already empty box.
                    if (searchEdit.getText().length() > 0) {
                        searchEdit.setText("");
                    }
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                } else {
                    searchEdit.setVisibility(View.VISIBLE);
                    searchEdit.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The views stay unbound when onCreate stopped at the VPN dialog.
        if (errorText == null) {
            return;
        }
        SharedPreferences preferenceSettings = getSharedPreferences("watchlist", MODE_PRIVATE);
        // A missing key yields null, and Gson returns null for null input, so the list falls back
        // to empty below.
        String json = preferenceSettings.getString("arrayData", null);
        Gson jsonConverter = new Gson();
        ArrayList<VideoModel> videoModelList = (ArrayList<VideoModel>) jsonConverter.fromJson(json, new TypeToken<ArrayList<VideoModel>>() {
        }.getType());
        if (videoModelList == null) {
            videoModelList = new ArrayList<>();
        }

        // The error text is shown only when the stored list is empty.
        if (videoModelList.size() > 0) {
            errorText.setVisibility(View.GONE);
        } else {
            errorText.setVisibility(View.VISIBLE);
        }

        videoList.clear();
        videoList.addAll(videoModelList);

        // The first resume builds the adapter and attaches it; later resumes only notify it,
        // because it already holds videoList.
        if (adapter == null) {
            adapter = new VideoAdapter(activity, videoList, new VideoAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The full list goes into the shared GetConstant instance before the details
                    // screen opens; that screen gets the tapped item as "data" and its index as
                    // "position".
                    GetConstant.getInstance().videos = videoList;
                    startActivity(new Intent(activity, ActivityWebseriesDeatils.class).putExtra("data", videoList.get(position)).putExtra("position", position));
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }
}
