/*
 * Walks the web series flow: the series list, then a series' episode list, then an episode's
 * details, filtering each list by search text on the way. Each screen is built from the intent the
 * previous one started, so the extras passed between screens are exercised as they are in the app.
 */
package com.android.buzzerblue.WebseriesUI;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.android.buzzerblue.GetSet.VideoModel;
import com.moviezone.buzzerbluestar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.TestHost;

@RunWith(RobolectricTestRunner.class)
public class WebseriesTest {

    @Test
    public void aSeriesOpensItsEpisodesAndAnEpisodeItsDetails() throws Exception {
        TestHost.content(RuntimeEnvironment.getApplication());
        ActivityWebseries series = Robolectric.buildActivity(ActivityWebseries.class).setup().get();
        // The series adapter is created asynchronously, so the test waits for it before counting.
        TestHost.waitFor(() -> series.adapter != null);
        assertEquals(2, series.adapter.getItemCount());

        // A lower-case query matches the title "Campus Days", so the filter ignores case and
        // updates as the text changes.
        series.searchEdit.setText("campus");
        assertEquals(1, series.adapter.getItemCount());
        TestHost.row(series.seriesList, 0).findViewById(R.id.cvMainClick).performClick();
        Intent episodesIntent = Shadows.shadowOf(series).getNextStartedActivity();
        assertEquals("Campus Days", episodesIntent.getStringExtra("title"));

        ActivityEpisodList episodes = Robolectric.buildActivity(ActivityEpisodList.class, episodesIntent).setup().get();
        // The episode list is filled during setup, so it needs no wait, unlike the series list.
        assertEquals(3, episodes.adapter.getItemCount());
        episodes.searchEdit.setText("E2");
        assertEquals(1, episodes.adapter.getItemCount());
        TestHost.row(episodes.episodeList, 0).findViewById(R.id.cvMainClick).performClick();
        Intent detailsIntent = Shadows.shadowOf(episodes).getNextStartedActivity();
        // The episode reaches the details screen as a serializable VideoModel in the "data" extra.
        assertEquals("Campus Days E2", ((VideoModel) detailsIntent.getSerializableExtra("data")).getName());

        ActivityWebseriesDeatils details = Robolectric.buildActivity(ActivityWebseriesDeatils.class, detailsIntent).setup().get();
        assertEquals("Campus Days E2", ((TextView) details.findViewById(R.id.tvtitle)).getText().toString());
    }
}
