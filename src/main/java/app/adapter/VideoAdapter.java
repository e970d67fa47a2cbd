/*
 * Shows video rows with a thumbnail, a title and a VIP badge, and can narrow them to names
 * containing a search text. The constructor keeps the given list as the visible list and copies
 * its items into allVideos, which filter uses as the full source to refill the visible list.
 * Thumbnails load with Glide or Picasso, chosen by the image address, and Picasso is the retry
 * when Glide fails. A tap hands a callback to the shared AdManager, and that callback passes the
 * row position to the listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.GetSet.VideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.moviezone.buzzerbluestar.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import session.SessionManager;

import app.ads.AdManager;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * This is the same list object the caller passed in, so filter's clear and refill also change
     * the caller's list.
     */
    public ArrayList<VideoModel> videos;
    /**
     * Filled once, in the constructor. Items added to the caller's list later are not searched,
     * and filter only reads this list.
     */
    public ArrayList<VideoModel> allVideos = new ArrayList<>();
    public LayoutInflater inflater;
    public Activity activity;
    public ItemClickListener listener;
    /**
     * When true, the badge is hidden on every row whatever the subscription state. It is read at
     * bind time, so a change only shows once the rows are bound again.
     */
    public boolean hideVipBadge = false;

    public VideoAdapter(Activity activity, ArrayList<VideoModel> videos, ItemClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.listener = listener;

        allVideos.addAll(videos);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * With no listener, a tap still goes through the ad step but then does nothing.
     */
    private void notifyItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    private void onRowClicked(final int position, View view) {

        // The position indexes the visible, possibly filtered, list, not allVideos.
        AdManager.getInstance().showAd(activity, () -> notifyItemClick(position));

    }

    // Filters the list by name; returns whether anything matched
    public boolean filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The list is cleared first, so a query that matches nothing leaves an empty list and
        // returns false.
        videos.clear();
        // An empty query restores every item. Otherwise a name matches if it contains the query
        // anywhere, so "love" matches "Lovely Day".
        if (charText.length() == 0) {
            videos.addAll(allVideos);
        } else {
            for (VideoModel wp : allVideos) {
                if (wp.getName().toLowerCase().contains(charText)) {
                    videos.add(wp);
                }
            }
        }
        // The whole list is redrawn because the row count and order can change arbitrarily.
        notifyDataSetChanged();

        if (videos.size() > 0) {
            return true;
        } else {
            return false;
        }

    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onBindViewHolder(final VideoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Images from this host go straight to Picasso; others try Glide first and fall back to Picasso
            if (videos.get(position).getPotImage().contains("https://hotshots.vip")) {
                try {
                    Picasso.get().load(videos.get(position).getPotImage())
                            .priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder)
                            .error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The application context ties the request to the app rather than to this
                // activity.
                Glide.with(activity.getApplicationContext()).load(videos.get(position).getPotImage()).skipMemoryCache(false)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_vertical_holder)
                                .error(R.drawable.ic_vertical_holder)).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try {
                                    Picasso.get().load(videos.get(position).getPotImage())
                                            .priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder)
                                            .error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Returning false lets Glide handle the failure as usual while the
                                // Picasso retry runs.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded image into the
                                // thumbnail itself.
                                return false;
                            }
                        }).into(holder.thumbnail);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A row with no image address shows the placeholder, not a recycled thumb.
            holder.thumbnail.setImageResource(R.drawable.ic_vertical_holder);
        }

        holder.title.setText(videos.get(position).getName());


        // A new SessionManager is built on every bind, so the subscription state is read again
        // each time a row is drawn.
        SessionManager sessionManager = new SessionManager(activity);
        if (hideVipBadge) {
            holder.vipBadge.setVisibility(View.GONE);
        } else {
            // The badge is visible only when it is not hidden and the session reports no
            // subscription.
            if (sessionManager.isSubscribed()) {
                holder.vipBadge.setVisibility(View.GONE);
            } else {
                holder.vipBadge.setVisibility(View.VISIBLE);
            }
        }
        // The captured position is fixed at bind time, which is why the parameter is final.
        holder.cardView.setOnClickListener(v -> onRowClicked(position, v));

    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_all, null);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, vipBadge;
        public TextView title;
        public CardView cardView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbimage);
            vipBadge = itemView.findViewById(R.id.ivVip);
            title = itemView.findViewById(R.id.tvTitle);
            cardView = itemView.findViewById(R.id.cvMainClick);
        }
    }
}
