/*
 * Binds VideoModel entries to grid cards that show a poster, a name and a VIP badge, and filters
 * them by name. The adapter holds two lists: visibleMovies is the caller's own list, which it
 * displays and changes, and allMovies is a private copy of the full set taken at construction.
 * filter rebuilds the visible list from that copy, and refresh copies the visible list back as the
 * new full set. A card tap goes through AdManager.showAd and reaches the listener only from the ad
 * callback, with the bound position.
 */
package com.android.buzzerblue.MovieUI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.GetSet.VideoModel;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;

import com.squareup.picasso.Picasso;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Locale;

import session.SessionManager;

import app.ads.AdManager;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    public LayoutInflater inflater;
    public Activity activity;
    public ArrayList<VideoModel> allMovies;
    public boolean filtering;
    public OnMovieClickListener listener;
    /**
     * This is the same object passed to the constructor, so clearing or refilling it here also
     * changes the caller's list.
     */
    public ArrayList<VideoModel> visibleMovies;

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView thumbnail;
        public TextView titleView, rateView;
        public ImageView vipBadge;

        public MovieViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbimage);
            vipBadge = itemView.findViewById(R.id.ivVip);
            titleView = itemView.findViewById(R.id.tvTitle);
            rateView = itemView.findViewById(R.id.tvRate);
            cardView = itemView.findViewById(R.id.cvMainClick);
        }
    }

    public interface OnMovieClickListener {
        void onMovieSelected(int item);
    }

    public MovieAdapter(Activity activity, ArrayList<VideoModel> items, OnMovieClickListener listener) {
        this.filtering = false;
        this.allMovies = new ArrayList<>();
        this.activity = activity;
        this.visibleMovies = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        // filter draws only from this copy, so entries the caller adds to its list later are
        // searchable only after refresh.
        this.allMovies.addAll(this.visibleMovies);
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_all, null));
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public void onBindViewHolder(MovieViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        try {
            // Images from this host go straight to Picasso; others try Glide first and fall back to Picasso.
            if (((VideoModel) visibleMovies.get(position)).getPotImage().contains("https://hotshots.vip")) {
                try {
                    Picasso.get().load(((VideoModel) visibleMovies.get(position)).getPotImage()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Glide's memory cache stays in use. Both loaders use the same placeholder and
                // error drawable, so a failed poster looks the same on either path.
                Glide.with(this.activity.getApplicationContext()).load(((VideoModel) visibleMovies.get(position)).getPotImage()).skipMemoryCache(false).apply(new RequestOptions().placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder)).listener(new RequestListener<Drawable>() {
                    // Retries the same URL with Picasso. Returning false lets Glide still
                    // apply its own error drawable.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            Picasso.get().load(((VideoModel) visibleMovies.get(position)).getPotImage()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the thumbnail
                        // itself.
                        return false;
                    }
                }).into(holder.thumbnail);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // A row with no image address shows the placeholder, not a recycled thumb.
            holder.thumbnail.setImageResource(R.drawable.ic_vertical_holder);
        }
        // The name is set after the image try block, so it still shows when the poster fails.
        holder.titleView.setText(((VideoModel) visibleMovies.get(position)).getName());
        // A new SessionManager is built for each bound row. Subscribed users see no VIP badge; all
        // others see it on every card.
        if (new SessionManager(this.activity).isSubscribed()) {
            holder.vipBadge.setVisibility(View.GONE);
        } else {
            holder.vipBadge.setVisibility(View.VISIBLE);
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchClickDeferred(position, view);
            }
        });
    }

    /**
     * The listener runs only when showAd invokes the callback, not directly on the click.
     */
    private void dispatchClickDeferred(final int position, View view) {
        // The lambda captures the position, so the deferred callback passes the index the card was
        // bound with.
        AdManager.getInstance().showAd(activity, () -> dispatchClick(position));
    }

    private void dispatchClick(int position) {
        // With a null listener, a tap still goes through showAd but opens nothing.
        if (this.listener != null) {
            this.listener.onMovieSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the visible list, so after filter the grid shrinks to the matches.
        return this.visibleMovies.size();
    }

    /**
     * Lowercases the query in the default locale, clears the visible list and refills it from
     * allMovies: every entry for an empty query, otherwise those whose lowercased name contains
     * it. Example: "Man" becomes "man" and keeps "Iron Man" and "Mandala" but drops "Hulk".
     * Returns true when at least one entry remains.
     */
    public boolean filter(String query) {
        query = query.toLowerCase(Locale.getDefault());
        this.visibleMovies.clear();
        if (query.length() == 0) {
            this.visibleMovies.addAll(this.allMovies);
        } else {
            for (VideoModel videoModel : this.allMovies) {
                if (videoModel.getName().toLowerCase().contains(query)) {
                    this.visibleMovies.add(videoModel);
                }
            }
        }
        notifyDataSetChanged();
        return this.visibleMovies.size() > 0;
    }

    /**
     * Makes the current visible list the full set. If it runs while a filter is active, the full
     * set narrows to the current matches.
     */
    public void refresh() {
        this.allMovies.clear();
        this.allMovies.addAll(this.visibleMovies);
        notifyDataSetChanged();
    }
}
