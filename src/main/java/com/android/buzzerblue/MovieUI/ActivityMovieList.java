/*
 * Shows a shuffled two-column grid of movies parsed from the file named "hollywood.json" through
 * GetConstant, with a search box that filters the grid by title. onCreate stops behind an
 * uncancelable dialog when ConnectionHelper reports an active VPN. Otherwise it wires the views
 * and starts MovieLoadTask. The task shows an ad dialog, fills the movies list in the background,
 * then dismisses the dialog and calls showMovies, which builds a MovieAdapter over that same list.
 * Selecting a movie publishes the list to GetConstant and opens ActivityVideoDetails with the
 * chosen model and its index.
 */
package com.android.buzzerblue.MovieUI;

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

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.HomeUI.ActivityVideoDetails;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

public class ActivityMovieList extends BaseActivity {
    public RecyclerView movieList;
    public EditText searchEdit;
    public ImageView searchIcon;
    public TextView errorText;
    public MovieAdapter adapter;
    public LinearLayout loadMoreLayout;
    /**
     * MovieAdapter keeps this exact object as its visible list, so each search clears and refills
     * it; after a search it holds only the matching movies.
     */
    public ArrayList<VideoModel> movies = new ArrayList<>();
    public Activity activity;

    public void showMovies() {
        if (movies.size() > 0) {
            errorText.setVisibility(View.GONE);
            // The shuffle runs before the adapter copies the list, so the adapter's saved full set
            // starts in the same order as the grid; the order differs on each load.
            Collections.shuffle(movies);
            adapter = new MovieAdapter(activity, movies, new MovieAdapter.OnMovieClickListener() {
                @Override
                public void onMovieSelected(int item) {
                    // item is a position in the adapter's visible list, which is this movies
                    // object, so movies.get(item) picks the tapped entry even after filtering; the
                    // details screen then receives the filtered list.
                    GetConstant.getInstance().videos = movies;
                    startActivity(new Intent(activity, ActivityVideoDetails.class).putExtra("data", movies.get(item)).putExtra("position", item));
                }
            });
            movieList.setAdapter(adapter);
            return;
        }
        // With no movies, no adapter is set, so the search watcher's null check makes typing do
        // nothing.
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Returns no result; showMovies reads the movies field that doInBackground filled.
     * onPreExecute and onPostExecute run on the main thread around the background parse.
     */
    public class MovieLoadTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AdManager.getInstance().showAdDialog(activity);
        }

        @Override
        public String doInBackground(String... params) {
            try {
                JSONArray jsonMainArr = new JSONArray(GetConstant.getInstance().readDecryptedFile("hollywood.json", activity));
                for (int i = 0; i < jsonMainArr.length(); i++) {
                    JSONObject jsonObject = jsonMainArr.getJSONObject(i);
                    VideoModel videoModel = new Gson().fromJson(jsonObject.toString(), VideoModel.class);
                    // getString throws JSONException when "image" is missing, which ends the loop
                    // at that element; entries added before it stay and are shown.
                    videoModel.setPotImage(jsonObject.getString("image"));
                    movies.add(videoModel);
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
            showMovies();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_movie_list);
        this.activity = this;
        // Returning here skips every findViewById, every listener and the load task, leaving only
        // the dialog, which back presses and outside taps cannot dismiss.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }
        searchEdit = findViewById(R.id.edtSearch);
        searchIcon = findViewById(R.id.ivSearch);
        errorText = findViewById(R.id.tvError);
        movieList = findViewById(R.id.rvMovie);
        loadMoreLayout = findViewById(R.id.llLoadMore);
        movieList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm;
                // Hiding the box clears its text, which fires the watcher with an empty query and
                // restores the full list, then closes the keyboard. Showing it focuses the box and
                // forces the keyboard open.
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
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (adapter != null) {
                    // The filter's result tells whether any title matched; false shows the error
                    // text, e.g. a query matching nothing.
                    if (adapter.filter(searchEdit.getText().toString().trim())) {
                        errorText.setVisibility(View.GONE);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Started after every listener is attached, so search and back handling exist before the
        // list appears.
        new MovieLoadTask().execute(new String[0]);
    }

    @Override
    public void onBackPressed() {
        InputMethodManager imm;
        // Back first closes an open search box and restores the full list. Only a press with the
        // box hidden leaves the screen.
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
