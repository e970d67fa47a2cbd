/*
 * Covers browsing: the category list and its search, a category's videos, the movie list, the
 * details screen's watchlist toggle and play gate, and the clock check on details. Before each
 * test TestHost.content loads the app content into the application. Several screens read
 * GetConstant's shared static lists, which the tests seed directly. tap clicks a row's card and
 * returns the intent that click started.
 */
package com.android.buzzerblue.HomeUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.android.buzzerblue.ActivitySubscriptions;
import com.android.buzzerblue.ActivityWatchlist;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CategoryModel;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.MovieUI.ActivityMovieList;
import com.fenrivik.MasterPlayerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.moviezone.buzzerbluestar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import backend.TestHost;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void content() throws Exception {
        TestHost.content(RuntimeEnvironment.getApplication());
    }

    private static Intent tap(Activity screen, androidx.recyclerview.widget.RecyclerView list, int row) {
        // TestHost.row lays out the list and returns the row view; the click goes to its card.
        TestHost.row(list, row).findViewById(R.id.cvMainClick).performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void categoriesSearchWithoutShrinkingTheSharedListAndOpenTheirVideos() throws Exception {
        GetConstant.categories.clear();
        // Refills the shared category list from the decrypted bundled file, so changes left by
        // earlier tests don't count.
        GetConstant.categories.addAll(new Gson().<ArrayList<CategoryModel>>fromJson(GetConstant.getInstance()
                .readDecryptedFile("categories.json", Robolectric.buildActivity(Activity.class).get()),
                new TypeToken<ArrayList<CategoryModel>>() {}.getType()));
        ActivityCategory categories = Robolectric.buildActivity(ActivityCategory.class).setup().get();
        assertEquals(3, categories.adapter.getItemCount());

        categories.findViewById(R.id.ivSearch).performClick();
        // Typing "com" narrows the list to the single Comedy entry, while the shared list keeps
        // all three, so the search filters a separate copy.
        categories.searchEdit.setText("com");
        assertEquals(1, categories.adapter.getItemCount());
        assertEquals(3, GetConstant.categories.size());
        Intent open = tap(categories, categories.recyclerView, 0);
        assertEquals("Comedy", open.getStringExtra("title"));
        // The id extra carries the file that the category's videos are read from.
        assertEquals("comedy.json", open.getStringExtra("id"));
        // Clearing the text brings back the full list.
        categories.searchEdit.setText("");
        assertEquals(3, categories.adapter.getItemCount());

        ActivityCategoryVideo videos = Robolectric.buildActivity(ActivityCategoryVideo.class, open).setup().get();
        // The adapter is created only after the videos are loaded, so the test waits for it.
        TestHost.waitFor(() -> videos.adapter != null);
        assertEquals("Comedy", videos.titleText.getText().toString());
        assertEquals(2, videos.adapter.getItemCount());
        // Only one of the two comedy videos matches "wed".
        videos.searchEdit.setText("wed");
        assertEquals(1, videos.adapter.getItemCount());
        Intent details = tap(videos, videos.recyclerView, 0);
        assertEquals(ActivityVideoDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("The Wrong Wedding", ((VideoModel) details.getSerializableExtra("data")).getName());
    }

    @Test
    public void theMovieListSearchesAndOpensDetails() throws Exception {
        ActivityMovieList movies = Robolectric.buildActivity(ActivityMovieList.class).setup().get();
        TestHost.waitFor(() -> movies.adapter != null);
        // All five movies show before any search.
        assertEquals(5, movies.adapter.getItemCount());

        movies.searchEdit.setText("river");
        assertEquals(1, movies.adapter.getItemCount());
        movies.searchEdit.setText("zzz");
        // A query with no match shows the error text.
        assertEquals(View.VISIBLE, movies.errorText.getVisibility());
        movies.searchEdit.setText("");
        assertEquals(5, movies.adapter.getItemCount());

        Intent details = tap(movies, movies.movieList, 0);
        VideoModel picked = (VideoModel) details.getSerializableExtra("data");
        // The position extra indexes the shared videos list and must point at the same entry as
        // the data extra.
        assertEquals(picked.getName(), GetConstant.getInstance().videos.get(details.getIntExtra("position", -1)).getName());
        // The list's poster comes from the entry's image.
        assertEquals(picked.getImage(), picked.getPotImage());
    }

    @Test
    public void detailsToggleTheWatchlistAndPlayOnlyWithAPlan() throws Exception {
        ArrayList<VideoModel> list = new Gson().fromJson(GetConstant.getInstance().readDecryptedFile("action.json",
                Robolectric.buildActivity(Activity.class).get()), new TypeToken<ArrayList<VideoModel>>() {}.getType());
        // Details reads the shared list, so it is seeded with the action videos and opened on
        // entry 1.
        GetConstant.getInstance().videos = list;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoDetails.class)
                .putExtra("data", list.get(1)).putExtra("position", 1);
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class, intent).setup().get();
        assertEquals(2, details.videoAdapter.getItemCount());

        // The first tap adds the video, the label switches to Remove, and a new watchlist screen
        // finds one entry.
        details.watchlistLayout.performClick();
        assertEquals("Remove Watchlist", details.watchlistText.getText().toString());
        ActivityWatchlist watchlist = Robolectric.buildActivity(ActivityWatchlist.class).setup().get();
        assertEquals(1, watchlist.adapter.getItemCount());
        // The second tap removes it again, and a new watchlist screen comes up empty, so the
        // toggle is stored and not only shown.
        details.watchlistLayout.performClick();
        assertEquals("Add Watchlist", details.watchlistText.getText().toString());
        assertTrue(Robolectric.buildActivity(ActivityWatchlist.class).setup().get().videoList.isEmpty());

        // Without a plan, play opens the plans screen.
        details.findViewById(R.id.llPlay).performClick();
        assertEquals(ActivitySubscriptions.class.getName(),
                Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // A freepack expiry marks a plan that never expires, so the next tap plays.
        new SessionManager(details).setSubscribed(true, "freepack");
        details.findViewById(R.id.llPlay).performClick();
        Intent play = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(MasterPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the entry's video URL and name as extras.
        assertEquals(list.get(1).getVideo(), play.getStringExtra("url"));
        assertEquals(list.get(1).getName(), play.getStringExtra("video_title"));
    }

    @Test
    public void withAutomaticTimeOffDetailsShowOnlyTheDateTimeDialog() {
        // Automatic time is switched off while the stored plan has already expired.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        new SessionManager(RuntimeEnvironment.getApplication()).setSubscribed(true, "01-Jan-2020 10:00:00");

        // Opened with no extras, so only the clock check can produce the dialog.
        Robolectric.buildActivity(ActivityVideoDetails.class).setup();

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Date Time Issue", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The expiry check is skipped, so the stored plan flag stays.
        assertTrue(new SessionManager(RuntimeEnvironment.getApplication()).isSubscribed());
    }
}
