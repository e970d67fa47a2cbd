/*
 * Shows a shuffled list of videos as cards with a thumbnail, a title and a VIP badge, and lets the
 * user narrow the list by name. The adapter keeps two lists: movies is the one displayed and
 * counted, while allMovies is a snapshot that filter() rebuilds movies from and that refresh()
 * retakes from movies. Thumbnails load through Picasso for one host and through Glide otherwise,
 * and Picasso is retried when Glide fails. A tapped card first goes through AdManager.showAd, and
 * the item listener gets the position only through the callback passed there.
 */
package app.ui.adapter;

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

import app.ads.AdManager;

import com.android.buzzerblue.GetSet.VideoModel;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;

import com.squareup.picasso.Picasso;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import session.SessionManager;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {

    public ItemClickListener listener;
    public Activity activity;
    /**
     * This is the caller's own list, not a copy, so shuffling and filtering change the list the
     * caller passed in.
     */
    public ArrayList<VideoModel> movies;
    public ArrayList<VideoModel> allMovies = new ArrayList<VideoModel>();
    public LayoutInflater inflater = null;
    public boolean vipHidden = false;

    // Event bindings
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public MovieAdapter(Activity activity, ArrayList<VideoModel> movies, ItemClickListener listener) {
        this.activity = activity;
        this.movies = movies;
        // Shuffling before the snapshot below makes allMovies keep this shuffled order, so
        // clearing a filter shows the same order again.
        Collections.shuffle(this.movies);

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.allMovies.addAll(this.movies);
    }

    private void dispatchItemClick(final int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    private void onRowClicked(final int position, final View view) {
        AdManager.getInstance().showAd(activity, () -> dispatchItemClick(position));
    }

    public boolean filter(String query) {
        // The query is lowercased with the default locale and each name with toLowerCase(), so the
        // match ignores case; for example, "Ab" keeps a video named "Cabin". A null query throws
        // here.
        query = query.toLowerCase(Locale.getDefault());
        // Clearing first works because allMovies is a separate list; the matches are refilled from
        // it in its order.
        this.movies.clear();
        if (query.length() == 0) {
            this.movies.addAll(this.allMovies);
        } else {
            for (VideoModel model : this.allMovies) {
                if (model.getName().toLowerCase().contains(query)) {
                    this.movies.add(model);
                }
            }
        }
        notifyDataSetChanged();
        // True when at least one video matched; an empty query over a non-empty snapshot always
        // gives true.
        return this.movies.size() > 0;
    }

    // Inflate row view
    @Override
    public MovieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout parameters set on the row's root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_all,null);
        return new MovieAdapter.ViewHolder(view);
    }

    // Bind data to views
    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Images whose URL contains this host go straight to Picasso; all other URLs go to Glide
            // first.
            if(movies.get(position).getPotImage().contains("https://hotshots.vip")){
                try {
                    Picasso.get().load(movies.get(position).getPotImage())
                            .priority(Picasso.Priority.HIGH)
                            .placeholder(R.drawable.ic_vertical_holder)
                            .error(R.drawable.ic_vertical_holder)
                            .into(holder.thumbImage);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }else{
                Glide.with(activity.getApplicationContext())
                        .load(movies.get(position).getPotImage()).skipMemoryCache(false)
                        .apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.ic_vertical_holder)).error(R.drawable.ic_vertical_holder))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try {
                                    Picasso.get().load(movies.get(position).getPotImage())
                                            .priority(Picasso.Priority.HIGH)
                                            .placeholder(R.drawable.ic_vertical_holder)
                                            .error(R.drawable.ic_vertical_holder)
                                            .into(holder.thumbImage);
                                }catch(Exception e2){
                                    e2.printStackTrace();
                                }
                                return false;
                            }
                        }).into(holder.thumbImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A row with no image address shows the placeholder, not a recycled thumb.
            holder.thumbImage.setImageResource(R.drawable.ic_vertical_holder);
        }
        holder.titleText.setText(movies.get(position).getName());
        // A new SessionManager is built on every bind to read the subscription state.
        SessionManager sessionManager = new SessionManager(activity);

        // The badge shows only when vipHidden is false and the user is not subscribed; either
        // condition hides it.
        if (vipHidden) {
            holder.vipIcon.setVisibility(View.GONE);
        } else {
            if (sessionManager.isSubscribed()) {
                holder.vipIcon.setVisibility(View.GONE);
            } else {
                holder.vipIcon.setVisibility(View.VISIBLE);
            }
        }
        // The click carries the position captured at bind time.
        holder.cardView.setOnClickListener(v -> onRowClicked(position, v));
    }

    // ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage,vipIcon;
        public TextView titleText,rateText;
        public CardView cardView;
        public ViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumbimage);
            vipIcon = itemView.findViewById(R.id.ivVip);
            titleText = itemView.findViewById(R.id.tvTitle);
            rateText = itemView.findViewById(R.id.tvRate);
            cardView = itemView.findViewById(R.id.cvMainClick);
        }
    }

    // Total number of rows
    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Makes the currently shown list the new full set; after filtering 10 videos down to 3, a
     * later empty query shows only those 3.
     */
    public void refresh(){
        allMovies.clear();
        allMovies.addAll(movies);
        notifyDataSetChanged();
    }

}
