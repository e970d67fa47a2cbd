package com.fenrivik;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.moviezone.buzzerbluestar.R;

/**
 * Fallback player for a URL the main player could not play: the platform's own video view.
 */
public class ActivityFailsPlayerLib extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fails_player);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.setOnPreparedListener(mediaPlayer -> videoView.start());
    }
}
