/*
 * Shows a list of videos with a title and a remote thumbnail, and starts the short-video player
 * for a tapped row. Each thumbnail URL is a fixed base URL plus the item's image name and is
 * loaded with Glide; when Glide fails, its listener hands the same URL to Picasso for the same
 * ImageView. A tap first goes through AdManager's showAd, and only its callback stores the list on
 * the shared GetConstant instance and launches the player with the row position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.android.buzzerblue.ActivityCinemaShortPlayer;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.VideoModel;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;

import com.squareup.picasso.Picasso;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public  class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieHolder> {

    public ArrayList<VideoModel> videos;
    public ArrayList<VideoModel> items;
    public Activity activity;

    /**
     * videos is the caller's list itself and drives both binding and the item count, while items
     * receives a separate copy of its contents at construction.
     */
    public MovieAdapter(Activity activity, ArrayList<VideoModel> allMovies) {
        this.activity = activity;
        this.videos = allMovies;
        this.items = new ArrayList<>();
        this.items.addAll(allMovies);
    }

    public interface MovieItemListener {
        void onItemClick(int position);
    }

    /**
     * The whole list is placed on the GetConstant singleton before the activity starts, and only
     * the index travels in the Intent extra "position", so the extra is an index into that same
     * list.
     */
    private void openPlayer(int position) {
        GetConstant.getInstance().videos = videos;
        activity.startActivity(
                new Intent(activity, ActivityCinemaShortPlayer.class).putExtra("position", position)
        );
    }

    private void onRowClick(int pos, View view) {
        AdManager.getInstance().showAd(activity, () -> openPlayer(pos));
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(@NonNull MovieHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.title.setText(videos.get(position).getName());
        // The VIP badge is hidden for every row, whatever the item.
        holder.vipBadge.setVisibility(View.GONE);

        try {
            // An image value "x.jpg" is appended unchanged after the base URL, with no encoding
            // applied.
            String url = "https://cdn.example/videos/upload/thumbs/" + videos.get(position).getImage();

            Glide.with(activity.getApplicationContext())
                    .load(url)
                    .skipMemoryCache(false)
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.ic_vertical_holder)
                                    .error(R.drawable.ic_vertical_holder)
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource,
                                Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource) {

                            // Returning false lets Glide put the loaded drawable into the target
                            // as usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {

                            // Retry the thumbnail with the second image loader when the first load fails
                            try {
                                Picasso.get()
                                        .load(url)
                                        .priority(Picasso.Priority.HIGH)
                                        .placeholder(R.drawable.ic_vertical_holder)
                                        .error(R.drawable.ic_vertical_holder)
                                        .into(holder.thumb);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Returning false also lets Glide apply its error drawable, while the
                            // Picasso request started above loads into the same thumb view.
                            return false;
                        }
                    })
                    .into(holder.thumb);

        } catch (Exception e) {
            // Any exception while building the Glide request is printed, and binding goes on to
            // set the click listener.
            e.printStackTrace();
        }

        // The position is fixed at bind time and becomes the player's starting index.
        holder.card.setOnClickListener((view) -> {
            onRowClick(position, view);
        });
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        System.gc();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_all, null);
        return new MovieHolder(view);
    }


    @Override
    public int getItemCount() {
        // Counts videos, the displayed list, not the copy in items.
        return videos.size();
    }

    public class MovieHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ImageView vipBadge;
        public TextView title;
        public CardView card;

        public MovieHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumbimage);
            title = itemView.findViewById(R.id.tvTitle);
            card = itemView.findViewById(R.id.cvMainClick);
            vipBadge = itemView.findViewById(R.id.ivVip);
        }
    }
}
