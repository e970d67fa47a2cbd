/*
 * Supplies the pages of a looping image banner: each page shows one item's image, and a tap plays
 * an ad and then opens the details screen for that item. Addresses containing one fixed host load
 * through Picasso, and all others load through Glide with a Picasso retry. On a tap the whole list
 * is published to a shared holder before the details screen starts.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.HomeUI.ActivityVideoDetails;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;

import com.squareup.picasso.Picasso;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;

import app.ads.AdManager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

/**
 * Banner adapter over items. Views come from inflateView and are filled by bindView.
 */
public class BannerAdapter extends LoopingPagerAdapter<VideoModel> {

    public Activity activity;
    public ArrayList<VideoModel> items;

    /**
     * The list and flag go unchanged to LoopingPagerAdapter, and the same list object is kept in
     * items, so positions used in bindView and on a tap index into it.
     */
    public BannerAdapter(Activity activity, ArrayList<VideoModel> items, boolean init) {
        super(items, init);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View inflateView(int position, ViewGroup parent, int viewType) {
        // Inflated with no parent, so nothing is attached here and the root's layout parameters
        // are not resolved against a container.
        return LayoutInflater.from(activity).inflate(R.layout.row_banner_movie, null);
    }

    /**
     * The details screen is started from onAdClosed, so it opens only once AdManager reports the
     * ad closed. An exception thrown while starting the ad is printed, and the tap does nothing
     * more.
     */
    private void onBannerClicked(int i, View view) {
        try {
            AdManager.getInstance().showAd(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    // Stored before startActivity so the shared holder already has the list when
                    // the details screen starts.
                    GetConstant.getInstance().videos = items;
                    activity.startActivity(new Intent(activity, ActivityVideoDetails.class)
                            .putExtra("data", items.get(i)).putExtra("position", i));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        ImageView image = view.findViewById(R.id.imgbanner);
        CardView mainLayout = view.findViewById(R.id.Rlview);
        try {
            String url = items.get(position).getImage();
            if (url.contains("https://hotshots.vip")){
                try {
                    Picasso.get().load(url).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(image);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Falls back to the other image loader when this load fails
                Glide.with(activity.getApplicationContext()).load(url).skipMemoryCache(false).apply(new RequestOptions().placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            Picasso.get().load(url).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(image);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Returning false keeps Glide's normal failure handling, so its error
                        // drawable shows until the Picasso retry replaces it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(image);
            }
        } catch (Exception e2) {
            // A null image address throws at contains and lands here, so no image load starts for
            // this page.
            e2.printStackTrace();
        }
        // Attached outside the try, so the page stays tappable even when starting its image load
        // failed.
        mainLayout.setOnClickListener(clicked -> onBannerClicked(position, clicked));
    }
}
