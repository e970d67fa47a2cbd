/*
 * Tests the short-video grid and the vertical player it opens. The grid loads a feed from
 * TestHost's backend and shows thumbnails. On a tap it puts its list in GetConstant and passes the
 * tapped position to the player. The player lays out that page and plays or pauses its VideoView.
 * It downloads the video into the public Movies folder under the app name and shares it as a
 * content URI through a chooser. The other tests point the feed or the download at a local address
 * where nothing answers and expect the error feedback.
 */
package com.android.buzzerblue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.moviezone.buzzerbluestar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.TestHost;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    private static ActivityCinemaShortPlayer open(Intent intent) {
        // The player is launched with media-image read permission already granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ActivityCinemaShortPlayer player = Robolectric.buildActivity(ActivityCinemaShortPlayer.class, intent).setup().get();
        // Lays out the list so the page at the intent's position, 0 by default, exists for page()
        // to read.
        TestHost.row(player.recyclerView, intent.getIntExtra("position", 0));
        return player;
    }

    private static VideoView page(ActivityCinemaShortPlayer player, int position) {
        // Works only for a position that open has already laid out.
        return ((ActivityCinemaShortPlayer.VideoAdapter.VideoViewHolder)
                player.recyclerView.findViewHolderForAdapterPosition(position)).videoView;
    }

    /** Whether the grid row's thumb shows a picture, not the placeholder. */
    private static boolean pictureIn(VideoStatusActivity grid, int row) {
        ImageView thumb = TestHost.row(grid.videoGrid, row).findViewById(R.id.thumbimage);
        // A picture counts only when it is a bitmap that did not come from the placeholder
        // drawable.
        return thumb.getDrawable() instanceof BitmapDrawable
                && Shadows.shadowOf(thumb.getDrawable()).getCreatedFromResId() != R.drawable.ic_vertical_holder;
    }

    @Test
    public void theGridShowsTheFeedsThumbsAndATapPlaysThatPostWhichDownloadsAndShares() throws Exception {
        TestHost.backend();
        VideoStatusActivity grid = Robolectric.buildActivity(VideoStatusActivity.class).setup().get();
        TestHost.waitFor(() -> grid.adapter != null);
        assertEquals(3, grid.adapter.getItemCount());
        assertTrue(TestHost.waitFor(() -> pictureIn(grid, 0) && pictureIn(grid, 2)));
        // The server has no picture for the second post's thumb: both loaders give up on it.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(pictureIn(grid, 1));

        TestHost.row(grid.videoGrid, 2).findViewById(R.id.cvMainClick).performClick();
        Intent intent = Shadows.shadowOf(grid).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("position", -1));
        // The tap hands the grid's own list to the shared holder that the player reads.
        assertEquals(grid.videos, GetConstant.getInstance().videos);

        ActivityCinemaShortPlayer player = open(intent);
        String video = grid.videos.get(2).getVideo();
        assertTrue(video.startsWith("https://cdn.example/videos/upload/"));
        ShadowVideoView page = Shadows.shadowOf(page(player, 2));
        assertEquals(video, page.getVideoURIString());
        // The page at the tapped position starts playing on open.
        assertEquals(ShadowVideoView.START, page.getCurrentVideoState());
        // Child 0 is the page on screen, so its play button pauses that video.
        player.recyclerView.getChildAt(0).findViewById(R.id.img_play).performClick();
        assertEquals(ShadowVideoView.PAUSE, page.getCurrentVideoState());

        File movies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                player.getString(R.string.app_name));
        player.imgDownload.performClick();
        // The download is done once the app's Movies folder holds exactly one file.
        assertTrue(TestHost.waitFor(() -> movies.list() != null && movies.list().length == 1));
        byte[] served;
        try (InputStream in = new URL(video).openStream()) {
            served = in.readAllBytes();
        }
        // The saved file must match, byte for byte, what the server serves at that URL.
        assertArrayEquals(served, Files.readAllBytes(movies.listFiles()[0].toPath()));

        player.imgShare.performClick();
        TestHost.waitFor(() -> Shadows.shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(player).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("content", file.getScheme());
        // The shared file is exposed through a content provider whose authority is the package
        // name plus ".provider".
        assertEquals(player.getPackageName() + ".provider", file.getAuthority());
    }

    @Test
    public void aFailedFeedShowsTheErrorText() throws Exception {
        TestHost.backend();
        String feed = System.getProperty("videoStatus");
        // The feed is pointed at a local port where nothing answers, so the load fails.
        System.setProperty("videoStatus", "http://127.0.0.1:9/status?count=");
        try {
            VideoStatusActivity grid = Robolectric.buildActivity(VideoStatusActivity.class).setup().get();
            assertTrue(TestHost.waitFor(() -> grid.errorText.getVisibility() == View.VISIBLE));
        } finally {
            // Restores the feed address for later tests even when the assertion fails.
            System.setProperty("videoStatus", feed);
        }
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        TestHost.backend();
        VideoModel video = new VideoModel();
        video.setImage("gone.png");
        // The download target is the same unanswering address, so the download fails and the
        // player shows its toast.
        video.setVideo("http://127.0.0.1:9/gone.mp4");
        GetConstant.getInstance().videos = new ArrayList<>(java.util.Collections.singletonList(video));
        ActivityCinemaShortPlayer player = open(new Intent(RuntimeEnvironment.getApplication(), ActivityCinemaShortPlayer.class));

        player.imgDownload.performClick();

        assertTrue(TestHost.waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast())));
    }
}
