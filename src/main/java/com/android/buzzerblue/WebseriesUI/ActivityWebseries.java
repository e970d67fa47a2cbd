/*
 * Shows a shuffled two-column grid of web series parsed from the file named "webseries.json"
 * through GetConstant, filtered by a search box. onCreate binds the error view, checks for a VPN,
 * wires the remaining views and starts WebseriesLoadTask. The task shows an ad dialog, fills the
 * series list in the background, then dismisses the dialog and calls showSeries. Tapping a series
 * stores its episode list in GetConstant.videos and opens ActivityEpisodList with the series name
 * as "title". That shared field is how the episode screen gets its data.
 */
package com.android.buzzerblue.WebseriesUI;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import app.ui.adapter.WebSeriesAdapter;
import app.ads.AdManager;
import app.ads.ConnectionHelper;

public class ActivityWebseries extends AppCompatActivity {
    public Activity activity;
    public EditText searchEdit;
    public ImageView searchIcon;
    public TextView errorView;
    public RecyclerView seriesList;
    public WebSeriesAdapter adapter;
    public LinearLayout loadMoreLayout;
    /**
     * The task fills this list and then hands it to WebSeriesAdapter; click handling indexes into
     * it by adapter position.
     */
    public ArrayList<VideoModel> series = new ArrayList<>();

    /**
     * Returns no result; showSeries reads the series field. The ad dialog is opened before the
     * background parse and closed after it, both on the main thread.
     */
    public class WebseriesLoadTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AdManager.getInstance().showAdDialog(activity);
        }

        @Override
        public String doInBackground(String... params) {
            try {
                JSONArray jsonMainArr = new JSONArray(GetConstant.getInstance().readDecryptedFile("webseries.json", activity));
                for (int i = 0; i < jsonMainArr.length(); i++) {
                    JSONObject jsonObject = jsonMainArr.getJSONObject(i);
                    VideoModel videoModel = new Gson().fromJson(jsonObject.toString(), VideoModel.class);
                    // getString throws JSONException when "image" is missing, ending the loop
                    // there; entries already added are still shown.
                    videoModel.setPotImage(jsonObject.getString("image"));
                    series.add(videoModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            AdManager.dismissDialog();
            showSeries();
        }
    }

    public void showSeries() {
        Collections.shuffle(series);
        if (series.size() > 0) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        // Unlike the movie screen, an adapter is built even for an empty list, so the search
        // watcher calls filter from then on.
        adapter = new WebSeriesAdapter(activity, series, new WebSeriesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int item) {
                // The episode list is stored before startActivity because ActivityEpisodList reads
                // GetConstant.videos in its onCreate.
                GetConstant.getInstance().videos = series.get(item).getWebseriesArray();
                startActivity(new Intent(activity, ActivityEpisodList.class).putExtra("title", series.get(item).getName()));
            }
        });
        seriesList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_webseries);
        this.activity = this;
        // The error view is looked up before the VPN check, but the other views and the load task
        // are skipped when a VPN is active.
        this.errorView = findViewById(R.id.tvError);
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }
        this.searchEdit = findViewById(R.id.edtSearch);
        this.searchIcon = findViewById(R.id.ivSearch);
        this.loadMoreLayout = findViewById(R.id.llLoadMore);
        this.seriesList = findViewById(R.id.rvVideo);
        // Two vertical columns whose cells may differ in height.
        this.seriesList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter is null until the load task finishes, so typing during loading has
                // no effect.
                if (adapter != null) {
                    if (adapter.filter(searchEdit.getText().toString().trim())) {
                        errorView.setVisibility(View.GONE);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm;
                // Hiding the box clears any text, which triggers the watcher and restores every
                // series, then closes the keyboard; showing it focuses the box and forces the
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
        // Started after all listeners are attached, so search works as soon as showSeries sets the
        // adapter.
        new WebseriesLoadTask().execute(new String[0]);
    }

    @Override
    public void onBackPressed() {
        InputMethodManager imm;
        // An open search box is closed and cleared first; leaving the screen needs a press with
        // the box hidden.
        if (searchEdit.getVisibility() == View.VISIBLE) {
            searchEdit.setVisibility(View.GONE);
            if (searchEdit.getText().length() > 0) {
                searchEdit.setText("");
            }
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
            return;
        }
        super.onBackPressed();
    }
}
