/*
 * Robolectric tests of the video player screen, each loading media from the test backend. play()
 * builds the screen with the url and video_title extras. menu() taps a row of its side menu.
 * swipe() sends a touch-down and three moves to the player view. The tests cover the menu actions,
 * the resize cycle and locking, volume and brightness swipes on the two halves of the screen, and
 * the hand-off to the fallback player when the media cannot be read.
 */
package com.fenrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.moviezone.buzzerbluestar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.TestHost;

@RunWith(RobolectricTestRunner.class)
public class MasterPlayerActivityTest {

    private static MasterPlayerActivity play(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterPlayerActivity.class)
                .putExtra("url", url).putExtra("video_title", "Iron Harbor");
        return Robolectric.buildActivity(MasterPlayerActivity.class, intent).setup().get();
    }

    private static void menu(MasterPlayerActivity player, int position) {
        // TestHost.row fetches the row view at this adapter position, so positions follow the
        // menu's current item order.
        TestHost.row(player.menuRecycler, position).performClick();
    }

    @Test
    public void playsTheUrlAndEachMenuEntryDoesItsChange() throws Exception {
        BackendServer server = TestHost.backend();
        String url = server.base + "media/iron_harbor.mp4";
        MasterPlayerActivity player = play(url);

        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // Any state other than idle shows that the player was prepared with the item, not just
        // given it.
        assertNotEquals(Player.STATE_IDLE, player.player.getPlaybackState());
        assertEquals("Iron Harbor", player.titleText.getText().toString());

        menu(player, 1);
        assertEquals(View.VISIBLE, player.dayNightOverlay.getVisibility());
        menu(player, 0);
        // After entry 0 the menu holds 11 entries, which the positions used below rely on.
        assertEquals(11, player.menuAdapter.getItemCount());
        menu(player, 5);
        // Entry 5 mutes the player by setting its volume to 0.
        assertEquals(0f, player.player.getVolume(), 0f);
        menu(player, 8);
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entry 8 opens a list dialog of speeds. Clicking position 3 must select 1.5×.
        speeds.performItemClick(speeds.getAdapter().getView(3, null, speeds), 3, 3);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);

        player.resizeButton.performClick();
        // Each tap moves to the next resize mode: fill, then zoom, then back to fit after the
        // third tap.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.playerView.getResizeMode());
        player.resizeButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.playerView.getResizeMode());
        player.resizeButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.playerView.getResizeMode());

        player.lockButton.performClick();
        // Locking hides the panel with INVISIBLE, so it keeps its space, and shows only the unlock
        // button.
        assertEquals(View.INVISIBLE, player.unlockPanel.getVisibility());
        assertEquals(View.VISIBLE, player.unlockButton.getVisibility());
    }

    private static void swipe(MasterPlayerActivity player, float x, float fromY, float toY) {
        // A showing controller takes the touches itself.
        player.playerView.hideController();
        long t = SystemClock.uptimeMillis();
        // No ACTION_UP is sent, so the gesture is still in progress when the test checks its
        // effect.
        player.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Several move events at one spot, as a finger that rests there gives.
        for (int i = 1; i <= 3; i++) {
            // Each move is 50 ms after the previous one, but all moves report the same target y.
            player.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, toY, 0));
        }
    }

    @Test
    public void anUpwardSwipeRaisesTheVolumeOnTheRightAndTheBrightnessOnTheLeftByItsLength() throws Exception {
        BackendServer server = TestHost.backend();
        MasterPlayerActivity player = play(server.base + "media/iron_harbor.mp4");
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // The starting volume is 2, so after the swipe the stream should read 2 + 3 = 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // 220 px up on a 470 px screen is 3 of 15 volume steps.
        swipe(player, player.screenWidth * 0.8f, 400, 180);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, player.volumePanel.getVisibility());

        Settings.System.putInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        // 300 px up is 3 brightness units.
        swipe(player, player.screenWidth * 0.2f, 400, 100);
        assertEquals(103, Settings.System.getInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void anUnplayableUrlOpensTheFallbackPlayerWithIt() throws Exception {
        // A picture, which no extractor reads.
        String url = TestHost.backend().base + "media/iron_harbor.png";
        MasterPlayerActivity player = play(url);

        // The playback error arrives asynchronously from the player, so the test waits for the
        // fallback start.
        TestHost.waitFor(() -> Shadows.shadowOf(player).peekNextStartedActivity() != null);
        Intent fallback = Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(ActivityFailsPlayerLib.class.getName(), fallback.getComponent().getClassName());
        assertEquals(url, fallback.getStringExtra("url"));
        // The failing player finishes itself after passing the same url on.
        assertTrue(player.isFinishing());
    }
}
