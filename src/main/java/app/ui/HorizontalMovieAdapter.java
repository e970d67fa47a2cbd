/*
 * Binds a horizontal row of video cards, each showing a thumbnail, title and VIP badge; a tap
 * plays an ad before opening the video. The useExternalPlayer flag set at construction decides
 * where a tap leads and whether the badge can ever appear. A tap leads either to a player screen
 * given the video address and title, or to the details screen. The videos list is held by
 * reference, so its contents at bind time decide what each row shows.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.HomeUI.ActivityVideoDetails;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;
import com.fenrivik.MasterPlayerActivity;

import com.squareup.picasso.Picasso;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;

import app.ads.AdManager;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import session.SessionManager;

public class HorizontalMovieAdapter extends RecyclerView.Adapter<HorizontalMovieAdapter.HorizontalMovieViewHolder> {

    public Activity activity;
    public ArrayList<VideoModel> videos;
    public LayoutInflater inflater = null;
    /**
     * When true, taps go straight to MasterPlayerActivity and the VIP badge stays hidden whatever
     * the subscription state.
     */
    public boolean useExternalPlayer = false;
    public String category;

    public class HorizontalMovieViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView vipBadge;
        public TextView titleView;
        public TextView rateView;
        public CardView cardView;

        public HorizontalMovieViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbimage);
            vipBadge = view.findViewById(R.id.ivVip);
            titleView = view.findViewById(R.id.tvTitle);
            rateView = view.findViewById(R.id.tvRate);
            cardView = view.findViewById(R.id.cvMainClick);
        }
    }


    /**
     * Keeps the caller's list object itself; later changes to it show up once the caller notifies
     * the adapter.
     */
    public HorizontalMovieAdapter(Activity activity, ArrayList<VideoModel> videos, boolean useExternalPlayer, String cat) {
        this.activity = activity;
        this.videos = videos;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.useExternalPlayer = useExternalPlayer;
        category = cat;
    }

    /**
     * Only the details branch publishes the list to the shared holder. The external player
     * receives just the address and name of the chosen item, read by index from videos.
     */
    private void openVideo(int i) {
        if (useExternalPlayer){
            activity.startActivity(new Intent(activity, MasterPlayerActivity.class).putExtra("url", videos.get(i).getVideo()).putExtra("video_title", videos.get(i).getName()));
        } else {
            GetConstant.getInstance().videos = videos;
            activity.startActivity(new Intent(activity, ActivityVideoDetails.class).putExtra("data", videos.get(i)).putExtra("position", i));
        }
    }

    private void onItemClickWithAd(int i, View view) {
        // The lambda serves as the ad callback, so openVideo runs only when the ad reports it has
        // closed.
        AdManager.getInstance().showAd(activity, () -> openVideo(i));
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(HorizontalMovieViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // getPotImage supplies the thumbnail address; a null value throws here and is handled
            // by the outer catch below.
            if (videos.get(position).getPotImage().contains("https://hotshots.vip")){
                try {
                    Picasso.get().load(videos.get(position).getPotImage()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Falls back to the other image loader when this load fails
                Glide.with(activity.getApplicationContext()).load(videos.get(position).getPotImage()).skipMemoryCache(false).apply(new RequestOptions().placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            Picasso.get().load(videos.get(position).getPotImage()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Returning false lets Glide apply its error drawable as usual, which the
                        // Picasso retry then replaces if it succeeds.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.thumbnail);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            // A row with no image address shows the placeholder, not a recycled thumb.
            holder.thumbnail.setImageResource(R.drawable.ic_vertical_holder);
        }
        String title = videos.get(position).getName();
        holder.titleView.setText(title);
        // A new SessionManager is built on each bind, so the subscription state is read afresh for
        // every row.
        SessionManager sessionManager = new SessionManager(activity);
        // The badge starts hidden, and the checks below show it only when no external player is in
        // use and the user is not subscribed. For example, useExternalPlayer false with no
        // subscription gives VISIBLE.
        holder.vipBadge.setVisibility(View.GONE);
        if (useExternalPlayer){
            holder.vipBadge.setVisibility(View.GONE);
        } else if (sessionManager.isSubscribed()) {
            holder.vipBadge.setVisibility(View.GONE);
        } else {
            holder.vipBadge.setVisibility(View.VISIBLE);
        }
        // The click uses the position captured at this bind, so it indexes videos correctly only
        // while the list matches what was last bound.
        holder.cardView.setOnClickListener(view -> onItemClickWithAd(position, view));
    }

    @Override
    public HorizontalMovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the returned view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_hori, null);
        return new HorizontalMovieViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
