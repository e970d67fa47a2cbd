/*
 * Lists the episodes of one web series, taken from the shared GetConstant.videos list, under a
 * heading from the "title" extra. After a VPN gate like the other list screens, onCreate wires
 * search and back handling and then calls showEpisodes directly, with no background load.
 * showEpisodes copies the shared videos into its own list and builds an
 * app.ui.adapter.MovieAdapter over it. Tapping an episode writes that list back to GetConstant and
 * opens ActivityWebseriesDeatils with the episode and its position.
 */
package com.android.buzzerblue.WebseriesUI;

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

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.adapter.MovieAdapter;
import app.ads.ConnectionHelper;

public class ActivityEpisodList extends AppCompatActivity {
    public Activity activity;
    public MovieAdapter adapter;
    public TextView titleView;
    public RecyclerView episodeList;
    public EditText searchEdit;
    public ImageView searchIcon;
    public TextView errorView;
    public LinearLayout loadMoreLayout;
    /**
     * This is a separate list from GetConstant.videos until a tap assigns it back to the shared
     * field.
     */
    public ArrayList<VideoModel> episodes = new ArrayList<>();

    public void showEpisodes() {
        Collections.shuffle(this.episodes);
        this.episodes.clear();
        // The copy replaces earlier contents, so the grid keeps the order of GetConstant.videos.
        // The caller must set that field before starting this screen, because it is read at once.
        this.episodes.addAll(GetConstant.getInstance().videos);
        if (this.episodes.size() > 0) {
            // With no episodes the error text shows and no adapter is set, so search does
            // nothing.
            this.errorView.setVisibility(View.GONE);
            // An adapter is built only when there is at least one episode, so an empty list leaves
            // search inactive.
            this.adapter = new MovieAdapter(this.activity, this.episodes, new MovieAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int item) {
                    // The details screen gets the same list that item indexes into.
                    GetConstant.getInstance().videos = episodes;
                    startActivity(new Intent(ActivityEpisodList.this.activity, ActivityWebseriesDeatils.class).putExtra("data", episodes.get(item)).putExtra("position", item));
                }
            });
            this.episodeList.setAdapter(this.adapter);
            return;
        }
        this.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_episod_list);
        this.activity = this;
        // With a VPN active, onCreate returns before any view is bound and before showEpisodes
        // runs, leaving only the uncancelable dialog.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }
        this.titleView = findViewById(R.id.tvTitle);
        this.searchEdit = findViewById(R.id.edtSearch);
        this.searchIcon = findViewById(R.id.ivSearch);
        this.errorView = findViewById(R.id.tvError);
        this.episodeList = findViewById(R.id.rvEpisodeVideo);
        this.loadMoreLayout = findViewById(R.id.llLoadMore);
        // The heading comes from the "title" extra; without that extra, getStringExtra returns
        // null and the heading is left empty.
        this.titleView.setText(getIntent().getStringExtra("title"));
        this.episodeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (adapter != null) {
                    // The adapter's boolean result decides whether the error text shows; the
                    // adapter exists only after showEpisodes found episodes.
                    if (adapter.filter(searchEdit.getText().toString().trim())) {
                        errorView.setVisibility(View.GONE);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        this.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm;
                // Hiding the box clears its text, which triggers the watcher and refilters with an
                // empty query, then closes the keyboard; showing it focuses the box and forces the
                // keyboard open.
                if (searchEdit.getVisibility() == View.VISIBLE) {
                    searchEdit.setVisibility(View.GONE);
                    if (searchEdit.getText().length() > 0) {
                        searchEdit.setText("");
                    }
                    imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                    return;
                }
                searchEdit.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs on the main thread at the end of onCreate, after the watcher and click handlers are
        // attached.
        showEpisodes();
    }

    @Override
    public void onBackPressed() {
        InputMethodManager imm;
        // Back closes an open search box first; leaving the screen needs a press with the box
        // hidden.
        if (this.searchEdit.getVisibility() == View.VISIBLE) {
            this.searchEdit.setVisibility(View.GONE);
            if (this.searchEdit.getText().length() > 0) {
                this.searchEdit.setText("");
            }
            imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
            return;
        }
        super.onBackPressed();
    }
}
