/*
 * Shows a vertical, page-at-a-time list of videos taken from the shared list in GetConstant, plays
 * the video on the page in view, and lets the user save or share that video. onCreate loads the
 * list, asks for storage permission, builds the views and registers a page listener. The listener
 * calls playVideo and stopVideo as pages change, and playVideo rebinds the save and share buttons
 * to the video at currentPosition. Every save or share goes through downloadVideo, which runs
 * DownloadTask to write the file under the public Movies folder. On the UI thread the task then
 * shows the saved path or hands the file to a share intent, while the videoFile field it writes is
 * read again by shareToApp.
 */
package com.android.buzzerblue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.BaseActivity;

import androidx.annotation.RequiresApi;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.viewpager.ViewPagerLayoutManager;
import com.moviezone.buzzerbluestar.R;

import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import pager.OnViewPagerListener;

import androidx.core.app.ActivityCompat;

public class ActivityCinemaShortPlayer extends BaseActivity {

    public static final String TAG = "ViewPagerActivity";
    /**
     * Permissions requested below Android 13; requestStoragePermission checks both of them before
     * asking.
     */
    public static String[] PERMISSIONS_LEGACY = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set used from Android 13 (TIRAMISU) on; requestStoragePermission checks only
     * READ_MEDIA_IMAGES there, but asks for all three entries when it is missing.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] PERMISSIONS_API33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public ImageView imgDownload, imgShare, imgWhatsapp, imgFacebook, imgInstagram, imgBack;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public ProgressBar progressBar;
    /**
     * The activity itself, assigned first in onCreate; toasts, permission checks, FileProvider and
     * isPackageInstalled use it as their Context, so it must be set before any of them run.
     */
    public Activity activity;
    /**
     * Replaced in onCreate by the shared list from GetConstant; the adapter and every click
     * handler index into it by position.
     */
    public ArrayList<VideoModel> videos = new ArrayList<>();
    public ViewPagerLayoutManager layoutManager;
    /**
     * Player of the page last passed through playVideo; onPause and onResume act on it, and before
     * the first playVideo it is null, which their catch blocks absorb.
     */
    public VideoView videoView;
    /**
     * Thumbnail of the same page as videoView; the info listener fades it out and onResume reloads
     * it.
     */
    public ImageView imgThumb;
    /**
     * File of the most recent download, written by DownloadTask on its background thread and read
     * afterwards by onPostExecute and shareToApp.
     */
    public File videoFile;

    /**
     * Index into videos of the page in view, taken first from the "position" extra and then from
     * onPageSelected; the save and share buttons read it when clicked.
     */
    public int currentPosition = 0;

    /**
     * Chooses the permission array by the running SDK level, so API 33 and above get
     * PERMISSIONS_API33.
     */
    public static String[] getPermissions() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? PERMISSIONS_API33 : PERMISSIONS_LEGACY;
    }

    /*
     * Video Download and Share Function
     * @param path
     * @param isShare
     * @param toWhat
     * @param shareAppName */
    public void downloadVideo(String path, int isShare, String toWhat, String shareAppName) {
        AdManager.getInstance().showAdDialog(ActivityCinemaShortPlayer.this);
        new DownloadTask().execute(path, String.valueOf(isShare), toWhat, shareAppName);
    }

    /*
     * File Download Asynctask
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String shareMode;
        public String sharePackage;
        public String shareAppName;
        public String fileName;

        public DownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                // The last URL segment, for example "clip.mp4" from ".../a/clip.mp4"; the file on
                // disk is named by timestamp instead.
                fileName = params[0].substring(params[0].lastIndexOf('/') + 1);
                shareMode = params[1];
                sharePackage = params[2];
                shareAppName = params[3];
                // This connection supplies the content length; the bytes themselves come through
                // the separate stream opened by url.openStream below.
                URLConnection connection = url.openConnection();
                connection.connect();
                // used to compute the download progress
                int fileLength = connection.getContentLength();
                // Local time to the second in the pattern yyyyMMdd_HHmmss, which with ".mp4"
                // becomes the saved file name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream());
                // Target folder is Movies/<app name>/ on shared storage; mkdirs creates any
                // missing parent folders, and its result is not checked.
                File myDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + getString(R.string.app_name) + File.separator);
                myDirectory.mkdirs();
                videoFile = new File(myDirectory, timeStamp + ".mp4");
                // Output stream to write file
                FileOutputStream output = new FileOutputStream(videoFile);
                // Data is copied in 1024-byte chunks, and total counts the bytes read so far.
                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percent done, computed before the chunk is written. For example, 512000 of
                    // 1024000 bytes gives 50. A server that sends no length gets no progress.
                    if (fileLength > 0)
                        publishProgress("" + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // Only a finished download returns its file name; a failure returns null.
                return videoFile.getName();
            } catch (Exception e) {
                // Any exception from the URL, connection, streams or file lands here, so the task
                // returns null and onPostExecute reports the failure.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            AdManager.dismissDialog();
            if (result == null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Asks the media scanner to index the new file so it appears in media apps; the
                // completion callback does nothing.
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{videoFile.getAbsolutePath()},
                        null,
                        (path, uri) -> {
                        });
                // Mode "0" only reports the saved path. Mode "1" with an empty package opens a
                // chooser of every app that accepts video/mp4, and with a package it goes to
                // shareToApp.
                if (shareMode.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    if (shareMode.equals("1")) {
                        if (sharePackage.equals("")) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("video/mp4");
                            // The grant flags let the receiving app open the content URI that
                            // FileProvider builds under the authority "<package>.provider".
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath())));
                            // The text extra carries a store link built from this app's package
                            // name.
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(shareIntent, "Share Video"));
                        } else {
                            shareToApp(sharePackage, shareAppName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }
    }

    /*
     * Permission Requesting
     */
    public final void requestStoragePermission() {
        // Request code 1 is used on both branches; the dialog is shown only when a checked
        // permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int mediaPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
            if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, getPermissions(), 1);
            }
        } else {
            int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, getPermissions(), 1);
            }
        }
    }

    /*
     * copy Function
     * @param src
     * @param dst */
    public void copyFile(File src, File dst) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dst);

            inChannel = fis.getChannel();
            outChannel = fos.getChannel();

            inChannel.transferTo(0, inChannel.size(),
                    outChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (inChannel != null) {
                    inChannel.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Video Change Listener
     */
    public final void setupPageChangeListener() {
        layoutManager.setPageListener(new OnViewPagerListener() {
            @Override
            public void onPageSelected(int pos, boolean next) {
                currentPosition = pos;
                playVideo(0);
            }

            @Override
            public void onPageRelease(boolean isSelected, int position) {
                // A release flagged as selected shows the spinner and stops child 0; any other
                // release stops child 1.
                int index = 0;
                if (isSelected) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    index = 1;
                }
                stopVideo(index);
            }

            @Override
            public void onInitComplete() {
                // Once the first layout is done, the first attached child starts playing.
                playVideo(0);
            }
        });
    }

    /*
     * Get All XML Control
     */
    public final void initViews() {
        recyclerView = findViewById(R.id.recycler);
        layoutManager =
                new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);

        adapter = new VideoAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        progressBar = findViewById(R.id.progress);
        imgShare = findViewById(R.id.img_Share);
        imgDownload = findViewById(R.id.img_Download);
        imgWhatsapp = findViewById(R.id.img_Whatsapp);
        imgFacebook = findViewById(R.id.img_Facebook);
        imgInstagram = findViewById(R.id.img_Instagram);
        imgBack = findViewById(R.id.imgback);

        if (getIntent().hasExtra("islikevideo")) {
            imgBack.setVisibility(View.VISIBLE);
        }
        imgBack.setOnClickListener(v -> onBackPressed());
    }

    /*
     * Video Adapter
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        @Override
        public void onBindViewHolder(VideoAdapter.VideoViewHolder holder, int position) {
            Picasso.get()

                    .load("https://cdn.example/videos/upload/thumbs/" + videos.get(position).getImage())
                    .into( holder.thumbImage);
            // Only sets the source; playback starts when playVideo calls start on this view.
            holder.videoView.setVideoURI(Uri.parse(videos.get(position).getVideo()));
        }

        @Override
        public VideoAdapter.VideoViewHolder onCreateViewHolder(
                ViewGroup viewGroup,
                int i) {
            View view = LayoutInflater.from(
                            viewGroup.getContext())
                    .inflate(
                            R.layout.row_view_pager,
                            viewGroup,
                            false);

            return new VideoViewHolder(view);
        }

        /**
         * Caches the row views; playVideo and stopVideo still look them up again by id from the
         * attached child views.
         */
        public class VideoViewHolder
                extends RecyclerView.ViewHolder {
            public ImageView thumbImage, playImage;
            public RelativeLayout rootLayout;
            public VideoView videoView;

            public VideoViewHolder(View itemView) {
                super(itemView);

                thumbImage = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                playImage = itemView.findViewById(R.id.img_play);
                rootLayout = itemView.findViewById(R.id.root_view);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the videos list, which onCreate replaces before initViews creates the
            // adapter.
            return videos.size();
        }
    }

    /*
     * Player Functionality, Controls
     */
    public final void playVideo(int position) {
        View view = recyclerView.getChildAt(0);
        videoView = view.findViewById(R.id.video_view);
        ImageView playImage = view.findViewById(R.id.img_play);
        imgThumb = view.findViewById(R.id.img_thumb);
        RelativeLayout rootLayout = view.findViewById(R.id.root_view);
        // A one-element array lets the anonymous listener keep the MediaPlayer it is handed.
        final MediaPlayer[] preparedPlayer = new MediaPlayer[1];
        videoView.start();
        videoView.setOnPreparedListener(mp -> {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                preparedPlayer[0] = mp;
                preparedPlayer[0].setLooping(true);
                imgThumb.animate().alpha(0f).setDuration(200).start();
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        playImage.setOnClickListener(new View.OnClickListener() {
            public boolean playing = true;

            @Override
            public void onClick(View v) {
                // Toggles on the player's real state: pausing shows the play icon at full opacity,
                // and resuming fades it out.
                if (videoView.isPlaying()) {
                    playImage.animate().alpha(1f).start();
                    videoView.pause();
                    playing = false;
                } else {
                    playImage.animate().alpha(0f).start();
                    videoView.start();
                    playing = true;
                }
            }
        });
        // The handlers read currentPosition at click time, so they follow the page in view even
        // though they are re-registered on every playVideo call.
        imgDownload.setOnClickListener(v -> downloadVideo(videos.get(currentPosition).getVideo(), 0, "", ""));
        imgShare.setOnClickListener(v -> downloadVideo(videos.get(currentPosition).getVideo(), 1, "", ""));
        imgWhatsapp.setOnClickListener(v -> {
            // The install check runs before the download, and shareToApp checks again once the
            // file is written.
            if (isPackageInstalled("com.whatsapp", activity)) {
                downloadVideo(videos.get(currentPosition).getVideo(), 1, "com.whatsapp", "Whatsapp");
            } else {
                Toast.makeText(getApplicationContext(), "Please Install Whatsapp", Toast.LENGTH_SHORT).show();
            }
        });
        imgFacebook.setOnClickListener(v -> {
            if (isPackageInstalled("com.facebook.katana", activity)) {
                downloadVideo(videos.get(currentPosition).getVideo(), 1, "com.facebook.katana", "Facebook");
            } else {
                Toast.makeText(getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            }
        });
        imgInstagram.setOnClickListener(v -> {
            if (isPackageInstalled("com.instagram.android", activity)) {
                downloadVideo(videos.get(currentPosition).getVideo(), 1, "com.instagram.android", "Instagram");
            } else {
                Toast.makeText(getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * Clean Up After Video Pause
     */
    public final void stopVideo(int position) {
        // Stops the child at the given index, shows its thumbnail again and hides its play icon.
        // Exceptions, such as a null view when no child exists at that index, are only printed.
        try {
            View view = recyclerView.getChildAt(position);
            VideoView videoView = view.findViewById(R.id.video_view);
            ImageView thumb = view.findViewById(R.id.img_thumb);
            ImageView playImage = view.findViewById(R.id.img_play);
            videoView.stopPlayback();
            thumb.animate().alpha(1f).start();
            playImage.animate().alpha(0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Share with Application
     * @param packageName
     * @param appName */
    public void shareToApp(String packageName, String appName) {
        // Shares videoFile through its FileProvider URI with the store link. setPackage limits the
        // chooser to the named app, and a missing app gets a toast instead.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));
        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setType("video/mp4");
        if (isPackageInstalled(packageName, activity)) {
            shareIntent.setPackage(packageName);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * Application Installed or Not
     * @param uri
     * @param context
     * @return */
    public final boolean isPackageInstalled(String uri, Context context) {
        // The "uri" argument is a package name. It counts as installed when PackageManager returns
        // its info, and NameNotFoundException maps to false.
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_player);
        activity = ActivityCinemaShortPlayer.this;
        videos = GetConstant.getInstance().videos;
        requestStoragePermission();
        initViews();
        setupPageChangeListener();
        try {
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            currentPosition = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Pause Video
     */
    @Override
    public void onPause() {
        // Pauses the player stored by the last playVideo; before any playback the field is null
        // and the exception is caught.
        super.onPause();
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // When the stored player is not playing, it reloads the thumbnail for currentPosition,
        // shows the spinner and restarts. The listeners from playVideo then hide the spinner and
        // fade the thumbnail again.
        super.onResume();
        try {
            if (!videoView.isPlaying()) {

                    Picasso.get()
                            .load("https://cdn.example/videos/upload/thumbs/" + videos.get(currentPosition).getImage())
                            .into(imgThumb);
                progressBar.setVisibility(View.VISIBLE);

                videoView.start();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
