/*
 * Plays a video URL from the launching intent in a full-screen ExoPlayer view and lays gesture and
 * menu controls over it. onCreate sets the window flags, inflates the layout, binds the views and
 * builds the player. It then attaches a touch listener: vertical swipes change screen brightness
 * on the left half or music-stream volume on the right half, and pinches scale the video
 * container. A horizontal menu list grows from five to eleven entries and routes each tap by its
 * position to the night overlay, picture-in-picture, equalizer, rotation, mute, dialog, speed,
 * quality and audio-track actions. The lifecycle callbacks pause, resume and release the shared
 * player field and put back the brightness mode a swipe saved.
 */
package com.fenrivik;

import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bullhead.equalizer.EqualizerFragment;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.moviezone.buzzerbluestar.R;

import androidx.annotation.Nullable;

import gesture.PlayerGestureListener;

import java.util.ArrayList;

import model.MenuItem;


/**
 * Handles its own clicks for the back, lock and unlock buttons. Most state lives in public fields
 * that the anonymous listeners below read and write, so the order of setup in onCreate matters.
 */
public class MasterPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    // region Variables
    public PlayerView playerView;
    /**
     * Set by the Mute menu entry, in the same branch that applies the matching player volume.
     */
    public boolean muted = false;
    /**
     * Flipped by a double tap together with showing or hiding the player controller; the player
     * itself is not paused there.
     */
    public boolean playbackPaused = false;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public String videoTitle;
    public ImageView backButton, unlockButton, lockButton, resizeButton;
    public RelativeLayout unlockPanel;
    public String videoUrl = "";
    public View dayNightOverlay;
    public boolean nightMode = false;
    /**
     * Speed picked in the speed dialog; playbackParameters holds the same value and is passed to
     * the player when it is built or rebuilt.
     */
    public float playbackSpeed;
    public RecyclerView menuRecycler;
    public MenuAdapter menuAdapter;
    /**
     * True while the menu shows its extended entries; the entry at position 0 toggles it.
     */
    public boolean showingExtraMenu = false;
    public PlaybackParameters playbackParameters;
    /**
     * Holds the last picture-in-picture change so onStop can tell a stop in the small window from
     * an ordinary stop.
     */
    public boolean inPictureInPicture;
    public FrameLayout fragmentContainer;
    /**
     * Created in bindViews only on Android O and later; the Popup entry uses it only under the
     * same version check.
     */
    public PictureInPictureParams.Builder pipParamsBuilder;
    public boolean seeking = false;
    public boolean adjustingVolume;
    public boolean adjustingBrightness;
    public TextView volumeLabel, brightnessLabel;
    public ProgressBar volumeProgress, brightnessProgress;
    public LinearLayout volumePanel, brightnessPanel, volumeContainer, brightnessContainer;
    public ImageView volumeIcon, brightnessIcon;
    public AudioManager audioManager;
    /**
     * Measured once in onCreate; the touch listener uses the width to split the screen into halves
     * and the height to scale volume steps.
     */
    public int screenWidth, screenHeight;
    public int initialBrightness, currentVolume;
    // The device's brightness mode before a swipe set it to manual; -1 while it is untouched.
    public int savedBrightnessMode = -1;
    public RelativeLayout videoContainer;
    /**
     * Current pinch zoom factor on videoContainer, kept between 0.5 and 6.0 by ScaleListener.
     */
    public float zoomScale = 1.0f;
    public ScaleGestureDetector scaleDetector;
    /**
     * Touch-down coordinates; each move event measures its delta from these, not from the previous
     * move.
     */
    public float touchStartX, touchStartY;
    public LockMode lockMode;
    public boolean controlsVisible = false;
    public RelativeLayout controlsPanel;
    public TextView infoText;
    /**
     * Both are fetched again on each brightness move before they are used.
     */
    public ContentResolver contentResolver;
    public Window playerWindow;
    public TextView titleText;
    /**
     * Backing list for menuAdapter; the click handler changes it in place and then notifies the
     * adapter, so an item's position is also the action it triggers.
     */
    public ArrayList<MenuItem> menuItems = new ArrayList<>();
    /**
     * Minimum vertical travel in pixels before a drag changes brightness or volume.
     */
    public static final int SWIPE_THRESHOLD = 100;
    /**
     * Signed pixel deltas of the current drag, kept in fields between move events.
     */
    public long swipeDeltaY, swipeDeltaX;
    public boolean swipeActive = false;
    /**
     * Set when a grant is seen during a swipe or on return from the settings screen.
     */
    public boolean writeSettingsGranted = false;
    /**
     * Request code matched in onActivityResult when the write-settings screen returns.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 111;
    public boolean writeSettingsPromptShown = false; // To track if prompt was shown
    public RelativeLayout zoomIndicator;
    public TextView zoomText;
    // endregion

    public View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each step sets both the view's resize mode and the player's scaling mode before
            // handing the button on.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            resizeButton.setImageResource(R.drawable.ic_resize_fill);
            Toast.makeText(MasterPlayerActivity.this, "Full Screen", Toast.LENGTH_SHORT).show();
            resizeButton.setOnClickListener(zoomClickListener);
        }
    };
    /**
     * Second step of the cycle; after zooming it passes the button to fitClickListener.
     */
    public View.OnClickListener zoomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            resizeButton.setImageResource(R.drawable.ic_resize_zoom);
            Toast.makeText(MasterPlayerActivity.this, "Zoom", Toast.LENGTH_SHORT).show();
            resizeButton.setOnClickListener(fitClickListener);
        }
    };
    /**
     * Last step of the cycle; after fitting it returns the button to fullScreenClickListener.
     */
    public View.OnClickListener fitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            resizeButton.setImageResource(R.drawable.ic_resize_fit);
            Toast.makeText(MasterPlayerActivity.this, "Fit", Toast.LENGTH_SHORT).show();
            resizeButton.setOnClickListener(fullScreenClickListener);
        }
    };

    /**
     * Order matters here. Window features go in before setContentView. playerView and the intent
     * extras are read before bindViews and initPlayer use them. The touch listener and the menu
     * come last because they rely on the views, audioManager and scaleDetector that bindViews sets
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowFlags();
        setContentView(R.layout.activity_master_player);
        hideSystemUi();

        playerView = findViewById(R.id.player_view);

        // Get video title & URL from intent
        videoTitle = getIntent().getStringExtra("video_title");
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default of videoUrl.
        videoUrl = getIntent().getStringExtra("url");

        bindViews();
        initPlayer();

        // Read once here, after the player is built.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        playerView.setOnTouchListener(new PlayerGestureListener(this) {
            // Showing the custom controls panel pauses playback and hiding it resumes playback, so
            // a single tap acts as a pause toggle tied to the panel.
            @Override
            public void onSingleTap() {
                super.onSingleTap();
                if (controlsVisible) {
                    player.setPlayWhenReady(true);
                    controlsPanel.setVisibility(View.GONE);
                    controlsVisible = false;
                } else {
                    player.setPlayWhenReady(false);
                    controlsPanel.setVisibility(View.VISIBLE);
                    controlsVisible = true;
                }
            }

            // Toggles the player's own controller and closes the custom panel if it is open;
            // playWhenReady is left unchanged.
            @Override
            public void onDoubleTap() {
                super.onDoubleTap();
                if (playbackPaused) {
                    playerView.showController();
                    playbackPaused = false;
                } else {
                    playerView.hideController();
                    playbackPaused = true;
                }
                if (controlsPanel.getVisibility() == View.VISIBLE) {
                    controlsPanel.setVisibility(View.GONE);
                }
            }

            // Each event first updates the brightness, volume and panel state, then goes to the
            // pinch detector and finally to the parent listener, whose result is returned.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        playerView.showController();
                        seeking = true;
                        // The left half of the screen picks brightness and the right half volume.
                        // With integer division a 1080-pixel width splits at 540, and a touch
                        // exactly at 540 keeps whichever flags the previous touch set.
                        if (motionEvent.getX() < screenWidth / 2) {
                            adjustingBrightness = true;
                            adjustingVolume = false;
                        } else if (motionEvent.getX() > (screenWidth / 2)) {
                            adjustingBrightness = false;
                            adjustingVolume = true;
                        }
                        touchStartX = motionEvent.getX();
                        touchStartY = motionEvent.getY();
                        // The levels at the touch are the base that the drag's whole delta moves.
                        initialBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, initialBrightness);
                        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        swipeActive = true;
                        // Deltas are rounded up from the float coordinates. A drag from y 900 to y
                        // 600 gives a swipeDeltaY of -300, so upward drags are negative.
                        swipeDeltaX = (long) Math.ceil(motionEvent.getX() - touchStartX);
                        swipeDeltaY = (long) Math.ceil(motionEvent.getY() - touchStartY);

                        // Only a mostly vertical drag longer than SWIPE_THRESHOLD changes a level;
                        // shorter moves and mostly horizontal ones pass straight on to the
                        // detectors.
                        if (Math.abs(swipeDeltaY) > SWIPE_THRESHOLD) {
                            seeking = true;

                            if (Math.abs(swipeDeltaY) > Math.abs(swipeDeltaX)) {
                                // Check for WRITE_SETTINGS permission before adjusting.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Settings.System.canWrite(getApplicationContext())) { // Permission granted
                                        writeSettingsGranted = true;
                                        if (adjustingBrightness) {
                                            contentResolver = getContentResolver();
                                            playerWindow = getWindow();
                                            // Manual mode is set so the SCREEN_BRIGHTNESS value
                                            // written below takes effect instead of being replaced
                                            // by automatic brightness; onPause puts the device's
                                            // own mode back.
                                            if (savedBrightnessMode < 0) savedBrightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                            // Moves the level one step per 100 pixels, opposite to
                                            // swipeDeltaY. From 128, a 300-pixel upward drag gives
                                            // 128 - (-300 * 0.01) = 131, which is then clamped to
                                            // 1..250.
                                            int newBrightness = (int) (initialBrightness - swipeDeltaY * 0.01);
                                            if (newBrightness > 250) newBrightness = 250;
                                            else if (newBrightness < 1) newBrightness = 1;
                                            // Percentage of the 250 ceiling, rounded up: 131 / 250
                                            // * 100 = 52.4 becomes 53.
                                            int percentage = (int) Math.ceil((double) newBrightness / 250.0 * 100.0);
                                            brightnessPanel.setVisibility(View.VISIBLE);
                                            brightnessContainer.setVisibility(View.VISIBLE);
                                            brightnessProgress.setProgress(percentage);
                                            if (percentage < 30) {
                                                brightnessIcon.setImageResource(R.drawable.ic_brightness_low);
                                            } else if (percentage > 30 && percentage < 80) {
                                                brightnessIcon.setImageResource(R.drawable.ic_brightness_medium);
                                            } else if (percentage > 80) {
                                                brightnessIcon.setImageResource(R.drawable.ic_brightness_high);
                                            }
                                            brightnessLabel.setText(" " + percentage + "%");
                                            // The system value stays set for the whole device,
                                            // while the window attribute below takes effect on
                                            // this window at once.
                                            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, newBrightness);
                                            WindowManager.LayoutParams layerParams = playerWindow.getAttributes();
                                            // screenBrightness is a 0..1 fraction of the 0..255
                                            // setting scale, e.g. 128 / 255f ≈ 0.50, here of the
                                            // value just written.
                                            layerParams.screenBrightness = newBrightness / 255f;
                                            playerWindow.setAttributes(layerParams);
                                        } else if (adjustingVolume) {
                                            volumeContainer.setVisibility(View.VISIBLE);
                                            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                            // Scales the drag by the maximum volume over twice the
                                            // screen height. With a maximum of 15 and a height of
                                            // 1080, 15 / 2159.99 ≈ 0.00694 per pixel, so a
                                            // 300-pixel upward drag adds (int) 2.08 = 2 steps to
                                            // currentVolume.
                                            int newVolume = currentVolume - (int) (swipeDeltaY * (maxVolume / ((double) screenHeight * 2 - 0.01)));
                                            // Any value above the stream maximum becomes the
                                            // maximum, and any value below 1 becomes 0.
                                            if (newVolume > maxVolume) newVolume = maxVolume;
                                            else if (newVolume < 1) newVolume = 0;
                                            // The flag asks AudioManager to drop the sound or
                                            // vibration that a volume change would otherwise play.
                                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                            // Rounded-up share of the maximum: 7 of 15 gives
                                            // ceil(46.67) = 47. A level of 0 gives 0 and switches
                                            // the label to Off.
                                            double percentage = Math.ceil((double) newVolume / maxVolume * 100.0);
                                            volumeLabel.setText(" " + (int) percentage + "%");
                                            if (percentage < 1) {
                                                volumeIcon.setImageResource(R.drawable.ic_volume_off);
                                                volumeLabel.setVisibility(View.VISIBLE);
                                                volumeLabel.setText("Off");
                                            } else if (percentage >= 1) {
                                                volumeIcon.setImageResource(R.drawable.ic_volume);
                                                volumeLabel.setVisibility(View.VISIBLE);
                                            }
                                            volumePanel.setVisibility(View.VISIBLE);
                                            volumeProgress.setProgress((int) percentage);
                                        }
                                    } else { // Permission NOT granted
                                        // The settings screen opens at most once per activity
                                        // instance; later swipes without the permission do
                                        // nothing.
                                        if (!writeSettingsPromptShown) {
                                            writeSettingsPromptShown = true;
                                            Toast.makeText(getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                            // The package URI opens the write-settings page for
                                            // this app rather than a general list.
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // Lifting the finger ends the swipe, clears the seeking flag and hides both
                    // level overlays for the next touch.
                    case MotionEvent.ACTION_UP:
                        swipeActive = false;
                        seeking = false;
                        volumePanel.setVisibility(View.GONE);
                        brightnessPanel.setVisibility(View.GONE);
                        volumeContainer.setVisibility(View.GONE);
                        brightnessContainer.setVisibility(View.GONE);
                        break;
                }

                // Let the scale detector handle pinch zoom
                scaleDetector.onTouchEvent(motionEvent);

                // The parent listener's return value decides whether the view consumes the event.
                return super.onTouch(view, motionEvent);
            }
        });

        // Runs last because it fills menuRecycler, which bindViews looks up.
        setupMenu();
    }

    /**
     * In sticky immersive mode a swipe from the edge shows the navigation bar briefly before it
     * hides again.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
    }

    /**
     * Adds the five base entries and wires a click handler that acts by adapter position.
     * reverseLayout is true, so item 0 is laid out at the opposite end from a normal horizontal
     * list.
     */
    public final void setupMenu() {

        menuItems.add(new MenuItem(R.drawable.ic_menu_more, ""));
        menuItems.add(new MenuItem(R.drawable.ic_night, "Night"));
        menuItems.add(new MenuItem(R.drawable.ic_popup, "Popup"));
        menuItems.add(new MenuItem(R.drawable.ic_equalizer, "Equalizer"));
        menuItems.add(new MenuItem(R.drawable.ic_rotate, "Rotate"));

        menuAdapter = new MenuAdapter(menuItems, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        menuRecycler.setLayoutManager(layoutManager);
        menuRecycler.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        menuAdapter.setOnItemClickListener(new MenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Position 0 toggles expand and collapse. Collapsing rebuilds the five base
                // entries from scratch; expanding appends six more and swaps its own icon for a
                // close icon.
                if (position == 0) {
                    if (showingExtraMenu) {
                        // Go back to normal menu
                        menuItems.clear();
                        menuItems.add(new MenuItem(R.drawable.ic_menu_more, ""));
                        menuItems.add(new MenuItem(R.drawable.ic_night, "Night"));
                        menuItems.add(new MenuItem(R.drawable.ic_popup, "Popup"));
                        menuItems.add(new MenuItem(R.drawable.ic_equalizer, "Equalizer"));
                        menuItems.add(new MenuItem(R.drawable.ic_rotate, "Rotate"));
                        menuAdapter.notifyDataSetChanged();
                        showingExtraMenu = false;
                    } else {
                        // Expand with extra options

                        if (menuItems.size() == 5) {
                            // The size check above keeps the six extra entries from being appended
                            // twice.
                            menuItems.add(new MenuItem(R.drawable.ic_volume_off, "Mute"));
                            menuItems.add(new MenuItem(R.drawable.ic_volume, "Volume"));
                            menuItems.add(new MenuItem(R.drawable.ic_brightness_high, "Brightness"));
                            menuItems.add(new MenuItem(R.drawable.ic_speed, "Speed"));
                            menuItems.add(new MenuItem(R.drawable.ic_quality, "Quality"));
                            menuItems.add(new MenuItem(R.drawable.ic_audio_track, "Audio"));
                        }

                        menuItems.set(position, new MenuItem(R.drawable.ic_menu_close, ""));
                        menuAdapter.notifyDataSetChanged();
                        showingExtraMenu = true;
                    }
                }
                // Positions 1 to 4 exist in both menu states; positions 5 to 10 can be tapped only
                // after expanding, since the collapsed list holds five entries.
                if (position == 1) {
                    // Toggle Day/Night Background
                    if (nightMode) {
                        // Switch to Day
                        dayNightOverlay.setVisibility(View.GONE);
                        // Only the label switches between Night and Day; the icon stays the same.
                        menuItems.set(position, new MenuItem(R.drawable.ic_night, "Night"));
                        menuAdapter.notifyDataSetChanged();
                        nightMode = false;

                    } else {
                        // Switch to Night
                        dayNightOverlay.setVisibility(View.VISIBLE);
                        menuItems.set(position, new MenuItem(R.drawable.ic_night, "Day"));
                        menuAdapter.notifyDataSetChanged();
                        nightMode = true;
                    }
                }
                // Enters picture-in-picture with a fixed 16:9 ratio; pipParamsBuilder exists only
                // from Android O, which matches this check.
                if (position == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Rational aspectRatio = new Rational(16, 9);
                        pipParamsBuilder.setAspectRatio(aspectRatio);
                        enterPictureInPictureMode(pipParamsBuilder.build());
                    } else {
                        // Below Android O the tap only writes a log entry.
                        Log.wtf("not oreo", "yes");                    }
                }
                if(position == 3){
                    // Shows the container that the equalizer fragment goes into; onBackPressed
                    // hides it again.
                    if (fragmentContainer.getVisibility() == View.GONE)
                        fragmentContainer.setVisibility(View.VISIBLE);

                    // The equalizer is tied to the audio session id of the player in use at the
                    // time of the tap.
                    final int audioSessionId = player.getAudioSessionId();


                    com.bullhead.equalizer.Settings.isEditing = false;
                    final EqualizerFragment equalizerFragment = EqualizerFragment.newBuilder()
                            .setAccentColor(Color.parseColor("#1A78F2"))
                            .setAudioSessionId(audioSessionId)
                            .build();

                    // replace leaves one fragment in the container, so repeated taps swap in a new
                    // equalizer instead of stacking copies.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, equalizerFragment).commit();
                    menuAdapter.notifyDataSetChanged();
                }
                if (position == 4) {
                    // Flips between portrait and landscape based on the current configuration; any
                    // other orientation value leaves the request unchanged.
                    if (getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_PORTRAIT) {
                        // If the device's current orientation is portrait, change the orientation
                        // to landscape.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        menuAdapter.notifyDataSetChanged();
                    } else if (getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE) {
                        // If the device's current orientation is landscape, change the orientation
                        // to portrait.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        menuAdapter.notifyDataSetChanged();
                    }
                }
                if (position == 5) {
                    // The label and icon show the action the next tap will take: Mute while sound
                    // is on, unMute while muted.
                    if (muted) {
                        player.setVolume(100.0F);
                        menuItems.set(position, new MenuItem(R.drawable.ic_volume_off, "Mute"));
                        menuAdapter.notifyDataSetChanged();
                        muted = false;
                    } else {
                        player.setVolume(0.0F);
                        menuItems.set(position, new MenuItem(R.drawable.ic_volume, "unMute"));
                        menuAdapter.notifyDataSetChanged();
                        muted = true;
                    }
                }
                if (position == 6) {
                    // Positions 6 and 7 each show a dialog fragment under the same tag.
                    VolumeDialog volumeDialog = new VolumeDialog();
                    volumeDialog.show(getSupportFragmentManager(), "dialog");
                    menuAdapter.notifyDataSetChanged();
                }
                if (position == 7) {
                    AudioDialog brightnessDialog = new AudioDialog();
                    brightnessDialog.show(getSupportFragmentManager(), "dialog");
                    menuAdapter.notifyDataSetChanged();
                }
                if (position == 8) {
                    // Speed
                    AlertDialog.Builder builder = new AlertDialog.Builder(MasterPlayerActivity.this);
                    builder.setTitle("Select Playback Speed").setPositiveButton("OK", null);
                    String[] speeds = {"0.5x", "1x Normal Speed", "1.25x", "1.5x", "2x"};
                    // Each choice reaches the player as soon as it is picked; OK only closes the
                    // dialog, and -1 leaves no entry preselected.
                    builder.setSingleChoiceItems(speeds, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The index follows the order of speeds: 0 is 0.5, 1 is 1.0, 2 is
                            // 1.25, 3 is 1.5 and 4 is 2.0.
                            switch (i) {
                                case 0:
                                    // 0.5x selected
                                    playbackSpeed = 0.5f;
                                    playbackParameters = new PlaybackParameters(playbackSpeed);
                                    player.setPlaybackParameters(playbackParameters);
                                    break;

                                case 1:
                                    // 1x normal
                                    playbackSpeed = 1f;
                                    playbackParameters = new PlaybackParameters(playbackSpeed);
                                    player.setPlaybackParameters(playbackParameters);
                                    break;

                                case 2:
                                    // 1.25x
                                    playbackSpeed = 1.25f;
                                    playbackParameters = new PlaybackParameters(playbackSpeed);
                                    player.setPlaybackParameters(playbackParameters);
                                    break;

                                case 3:
                                    // 1.5x
                                    playbackSpeed = 1.5f;
                                    playbackParameters = new PlaybackParameters(playbackSpeed);
                                    player.setPlaybackParameters(playbackParameters);
                                    break;

                                case 4:
                                    // 2x
                                    playbackSpeed = 2f;
                                    playbackParameters = new PlaybackParameters(playbackSpeed);
                                    player.setPlaybackParameters(playbackParameters);
                                    break;
                            }
                        }
                    });
                    builder.create().show();
                }
                // The quality and audio dialogs need mapped track info, which exists only after
                // the player has mapped tracks for the current media.
                if (position == 9) {
                    showQualityDialog();
                }
                if (position == 10) {
                    showAudioDialog();
                }


            }
        });
    }

    // This method is called when the user returns from the settings screen.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the write-settings request is handled here; the flag records a grant, and each
        // swipe checks canWrite again anyway.
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Check again if permission is granted.
                if (Settings.System.canWrite(getApplicationContext())) {
                    writeSettingsGranted = true;
                } else {
                    Toast.makeText(getApplicationContext(), "Not Granted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * With the fragment container gone, back leaves at once and onDestroy releases the player.
     * While the container shows a visible fragment, back only hides it. In any other case back
     * releases the player before leaving.
     */
    @Override
    public void onBackPressed() {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragmentContainer.getVisibility() == View.GONE) {
                super.onBackPressed(); // allow system back to exit activity
            } else if (currentFragment.isVisible() && fragmentContainer.getVisibility() == View.VISIBLE) {
                fragmentContainer.setVisibility(View.GONE);
            } else {
                if (player != null) {
                    player.release();
                }
                super.onBackPressed();
        }
    }

    /**
     * The back check stands apart from the lock chain. Lock hides unlockPanel and leaves only the
     * unlock button showing; unlock does the reverse and records the mode in lockMode.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            if (player != null) {
                player.release();
            }
            finish();
        }
        if (id == R.id.unlock_button) {
            lockMode = LockMode.FULLSCREEN;
            unlockPanel.setVisibility(View.VISIBLE);
            unlockButton.setVisibility(View.INVISIBLE);
            Toast.makeText(MasterPlayerActivity.this, "unLocked", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.lock_button) {
            lockMode = LockMode.LOCK;
            unlockPanel.setVisibility(View.INVISIBLE);
            unlockButton.setVisibility(View.VISIBLE);
            Toast.makeText(MasterPlayerActivity.this, "Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after setContentView and after videoTitle is read, since it looks up every overlay
     * view and sets the title text.
     */
    public final void bindViews() {
        infoText = findViewById(R.id.info_text);
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_button);
        unlockButton = findViewById(R.id.unlock_button);
        lockButton = findViewById(R.id.lock_button);
        resizeButton = findViewById(R.id.resize_button);
        unlockPanel = findViewById(R.id.unlock_panel);
        dayNightOverlay = findViewById(R.id.night_overlay);
        menuRecycler = findViewById(R.id.menu_recycler);
        fragmentContainer = findViewById(R.id.fragment_container);
        volumeLabel = findViewById(R.id.volume_text);
        brightnessLabel = findViewById(R.id.brightness_text);
        volumeProgress = findViewById(R.id.volume_progress);
        brightnessProgress = findViewById(R.id.brightness_progress);
        volumePanel = findViewById(R.id.volume_panel);
        brightnessPanel = findViewById(R.id.brightness_panel);
        volumeContainer = findViewById(R.id.volume_container);
        brightnessContainer = findViewById(R.id.brightness_container);
        volumeIcon = findViewById(R.id.volume_icon);
        brightnessIcon = findViewById(R.id.brightness_icon);
        videoContainer = findViewById(R.id.video_container);
        zoomText = findViewById(R.id.zoom_text);
        zoomIndicator = findViewById(R.id.zoom_indicator);
        controlsPanel = findViewById(R.id.controls_panel);
        // The touch listener set up in onCreate passes every event to this detector.
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


        titleText.setText(videoTitle);

        backButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        // The resize cycle starts at full screen.
        resizeButton.setOnClickListener(fullScreenClickListener);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }
    }

    /**
     * A renderer counts only when it has at least one track group and its type matches;
     * hasVideoTrack below uses the same rule for video.
     */
    public final boolean hasAudioTrack(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        return C.TRACK_TYPE_AUDIO == mappedTrackInfo.getRendererType(rendererIndex);
    }

    public final boolean hasVideoTrack(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        return C.TRACK_TYPE_VIDEO == mappedTrackInfo.getRendererType(rendererIndex);
    }

    /**
     * Finds a video renderer and opens the library's track dialog for it, so the chosen rendition
     * is applied through trackSelector.
     */
    public final void showQualityDialog() {
        // The mapped info is null until the selector has mapped tracks for the current media.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show();
            return;
        }

        int rendererIndex = -1;
        // The loop has no break, so the last renderer that qualifies is the one used.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (hasVideoTrack(mappedTrackInfo, i)) {
                rendererIndex = i;
            }
        }

        if (rendererIndex == -1) {
            Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show();
            return;
        }

        TrackSelectionDialogBuilder dialogBuilder = new TrackSelectionDialogBuilder(this, "Select Quality", trackSelector, rendererIndex);
        dialogBuilder.setTrackNameProvider(new TrackNameProvider() {
            @Override
            public String getTrackName(Format trackFormat) {
                // Names each track by its height, e.g. a height of 720 becomes 720p.
                return trackFormat.height + "p";
            }
        });
        dialogBuilder.build().show();
    }

    /**
     * Works like showQualityDialog but looks for an audio renderer.
     */
    public final void showAudioDialog() {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show();
            return;
        }

        int rendererIndex = -1;
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (hasAudioTrack(mappedTrackInfo, i)) {
                rendererIndex = i;
            }
        }

        if (rendererIndex == -1) {
            Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show();
            return;
        }

        TrackSelectionDialogBuilder dialogBuilder = new TrackSelectionDialogBuilder(this, "Select Audio", trackSelector, rendererIndex);
        dialogBuilder.setTrackNameProvider(new TrackNameProvider() {
            @Override
            public String getTrackName(Format trackFormat) {
                // Names audio tracks by the language tag their format carries.
                return trackFormat.language;
            }
        });
        dialogBuilder.build().show();

    }

    /**
     * On a playback error, the listener hands the same intent url to ActivityFailsPlayerLib,
     * finishes the activity, releases the player and sets the field to null, so the null checks in
     * the lifecycle methods skip it.
     */
    public final void setupPlayerListener() {
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                startActivity(new Intent(MasterPlayerActivity.this, ActivityFailsPlayerLib.class).putExtra("url", getIntent().getStringExtra("url")));
                finish();
                // Release old player to prevent leaks
                player.getPlaybackState();
                player.removeListener(new Player.EventListener() {
                });
                player.release();
                player = null;
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                Player.EventListener.super.onPlaybackStateChanged(state);
                // ExoPlayer reaches STATE_READY again after each rebuffer, so the orientation
                // check can run several times for one video.
                if (state == Player.STATE_READY) {
                    // Update orientation only after video info is ready
                    updateOrientationFromVideo();
                }
            }
        });

        // Playback starts once the player is ready, because initPlayer calls this after prepare.
        player.setPlayWhenReady(true);
    }
    /**
     * Builds the track selector and the player, attaches them to playerView and loads videoUrl.
     * The selector drops video size limits and forces selection of the highest-bitrate tracks the
     * device supports.
     */
    public final void initPlayer() {
        trackSelector = new DefaultTrackSelector(this);
        trackSelector.setParameters(trackSelector.getParameters().buildUpon().clearVideoSizeConstraints().setForceHighestSupportedBitrate(true));

           player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();


        // Both sources are built before the type check below, and only the one that matches the
        // URL is handed to the player.
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "app-name"));
        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
        HlsMediaSource hlsSource = hlsFactory.createMediaSource(mediaItem);

        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.setPlaybackParameters(playbackParameters);
        // An HLS stream plays through its source with the app's user agent; any other URL as a
        // plain media item.
        if (Util.inferContentType(Uri.parse(videoUrl)) == C.TYPE_HLS) {
            player.setMediaSource(hlsSource);
        } else {
            player.setMediaItem(mediaItem);
        }

        // prepare starts loading; the listener attached next then sets playWhenReady.
        player.prepare();
        player.seekTo(C.TIME_UNSET);

        // Attach listener once
        setupPlayerListener();
    }

    /**
     * Rebuilds the player at the same place: it reads getCurrentPosition before stop, builds a
     * player with default track selection, loads the URL as a plain media item and seeks back,
     * e.g. resuming at 95000 ms.
     */
    public final void recreatePlayer() {
        long position = player.getCurrentPosition();
        player.stop();

            player = new SimpleExoPlayer.Builder(this).build();

        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.setPlaybackParameters(playbackParameters);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.seekTo(position);

        // A new listener is attached because the earlier one was added to the previous player
        // instance.
        setupPlayerListener();
    }
    /**
     * The null check covers the error path, which leaves player null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }

    }

    /**
     * Puts back the brightness mode saved by the first brightness swipe and resets the marker, so
     * the next swipe saves the mode again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (savedBrightnessMode >= 0) {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, savedBrightnessMode);
            savedBrightnessMode = -1;
        }
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            try {
                // In picture-in-picture the activity is paused but still visible, so playback goes
                // on. The version check guards isInPictureInPictureMode, which exists from Android
                // N on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (isInPictureInPictureMode()) {
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                        player.getPlaybackState();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Releases the player unless the error path already set it to null; any exception during
     * release is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (player != null) {
                player.removeListener(new Player.EventListener() {
                    // empty listener
                });
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picture-in-picture flag and the controller visibility are updated only from Android O,
     * where the Popup entry can start picture-in-picture.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
            inPictureInPicture = isInPictureInPictureMode;
            if (isInPictureInPictureMode) {
                playerView.hideController();
            } else {
                playerView.showController();
            }
        }
    }

    /**
     * When the activity stops while in picture-in-picture, e.g. after the small window is
     * dismissed, it releases the player and finishes instead of staying in the background.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (player != null && inPictureInPicture) {
            player.release();
            finish();
        }
    }

    /**
     * Turns pinch gestures into an even scale of videoContainer and shows a percentage overlay
     * while the gesture lasts.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        // Combined gesture (zoom)
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The factor compounds across events: from 1.0, factors of 1.1 and then 1.2 give 1.32,
            // shown as 132%. The result is clamped to 0.5..6.0, and the cast below truncates the
            // percentage.
            zoomScale *= scaleGestureDetector.getScaleFactor();
            zoomScale = Math.max(0.5f, Math.min(zoomScale, 6.0f));
            videoContainer.setScaleX(zoomScale);
            videoContainer.setScaleY(zoomScale);

            int percentage = (int)(100*zoomScale);
            // show the zoom overlay and percentage
            zoomText.setText(" " + percentage + "%");
            zoomIndicator.setVisibility(View.VISIBLE);

            // make sure brightness/volume panels don't show while zooming
            brightnessContainer.setVisibility(View.GONE);
            volumeContainer.setVisibility(View.GONE);
            brightnessPanel.setVisibility(View.GONE);
            volumePanel.setVisibility(View.GONE);


            // Returning true consumes this factor, so the next getScaleFactor is measured from
            // this event.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // hide zoom overlay when the gesture ends
            zoomIndicator.setVisibility(View.GONE);
            super.onScaleEnd(detector);
        }
    }

    /**
     * Set by the lock and unlock buttons in onClick.
     */
    public enum LockMode {
        LOCK, FULLSCREEN
    }

    /**
     * Decodes a frame from videoUrl with MediaMetadataRetriever. A frame wider than tall requests
     * landscape; any other frame hands orientation back to the system. Any failure, including a
     * null frame, is caught and logged and leaves the orientation as it was.
     */
    public final void updateOrientationFromVideo() {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, Uri.parse(videoUrl));
            final Bitmap bitmap = retriever.getFrameAtTime();
            retriever.release();
            if (bitmap.getWidth() > bitmap.getHeight()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } catch (Exception e) {
            Log.e("MediaMetaDataRetriever", "screenOrientation: " + e.getMessage());
        }
    }

    // Hide the title bar and go full-screen
    public final void setupWindowFlags() {
        // requestWindowFeature has to come before setContentView, which is why onCreate calls this
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
           WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
