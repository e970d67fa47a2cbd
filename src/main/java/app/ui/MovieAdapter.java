/*
 * Backs a searchable list of video cards: filter narrows the shown rows by title, and a tap plays
 * an ad before passing the row position to a listener. Two lists are kept: the caller's list
 * object, edited in place as the visible rows, and a private snapshot of all items taken at
 * construction. Every search reads from that snapshot. resetFilter takes a new snapshot from the
 * visible rows, so after the caller replaces the list contents it must be called before filtering
 * again.
 */
package app.ui;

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

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.AdManager;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import session.SessionManager;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    public Activity activity;
    /**
     * The same list object the caller passed in; filter clears and refills it, so the caller sees
     * its contents change.
     */
    public ArrayList<VideoModel> filteredList;
    public LayoutInflater inflater = null;
    public ItemClickListener listener;
    /**
     * The source for every search; it changes only in the constructor and resetFilter.
     */
    public ArrayList<VideoModel> fullList = new ArrayList<>();

    public MovieAdapter(Activity activity, ArrayList<VideoModel> filteredList, ItemClickListener listener) {
        this.activity = activity;
        this.filteredList = filteredList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        fullList.addAll(filteredList);
    }

    /**
     * Matching ignores case by lowering both the query and each name in the default locale, then
     * testing for a substring. With names Alpha and Beta, the query AL becomes al, keeps only
     * Alpha and returns true; an empty query restores every item. The result says whether any row
     * remains, and notifyDataSetChanged redraws the whole list.
     */
    public boolean filter(String query) {
        String lowerCase = query.toLowerCase(Locale.getDefault());
        filteredList.clear();
        if (lowerCase.length() == 0) {
            filteredList.addAll(fullList);
        } else {
            for (VideoModel videoModel : fullList) {
                if (videoModel.getName().toLowerCase().contains(lowerCase)) {
                    filteredList.add(videoModel);
                }
            }
        }
        notifyDataSetChanged();
        return filteredList.size() > 0;
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView vipBadge;
        public TextView titleView;
        public TextView rateView;
        public CardView cardView;

        public MovieViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbimage);
            vipBadge = view.findViewById(R.id.ivVip);
            titleView = view.findViewById(R.id.tvTitle);
            rateView = view.findViewById(R.id.tvRate);
            cardView = view.findViewById(R.id.cvMainClick);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int i);
    }

    /**
     * The listener may be null, in which case a tap after the ad does nothing; the position passed
     * on indexes filteredList, not fullList.
     */
    private void onItemClicked(int pos) {
        ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }
    }

    private void onItemPressed(int i, View view) {
        // onItemClicked runs only from the ad's close callback, so the listener hears of the tap
        // after the ad ends.
        AdManager.getInstance().showAd(activity, () -> onItemClicked(i));
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(MovieViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.titleView.setText(filteredList.get(position).getName());
        try {
            // URLs containing that host go straight to Picasso. All others try Glide first and
            // retry with Picasso on failure. A null image URL throws into the outer catch,
            // after the title is already set.
            if (filteredList.get(position).getPotImage().contains("https://hotshots.vip")) {
                try {
                    Picasso.get().load(filteredList.get(position).getPotImage()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Falls back to the other image loader when this load fails
                Glide.with(activity.getApplicationContext()).load(filteredList.get(position).getPotImage()).skipMemoryCache(false).apply(new RequestOptions().placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            Picasso.get().load(filteredList.get(position).getPotImage()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.ic_vertical_holder).error(R.drawable.ic_vertical_holder).into(holder.thumbnail);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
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
        // The VIP badge is shown to users who are not subscribed and hidden otherwise, read from a
        // new SessionManager on each bind.
        if (new SessionManager(activity).isSubscribed()) {
            holder.vipBadge.setVisibility(View.GONE);
        } else {
            holder.vipBadge.setVisibility(View.VISIBLE);
        }
        holder.cardView.setOnClickListener(view -> onItemPressed(position, view));
    }

    @Override
    public MovieAdapter.MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Requests a garbage collection each time a new row holder is made; the runtime may ignore
        // the request.
        System.gc();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_all, null);
        return new MovieViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Replaces the snapshot with whatever rows are visible now. If a search is active, the
     * snapshot shrinks to its matches. Later searches then cannot find the rest until the caller
     * refills the list and calls this again.
     */
    public void resetFilter() {
        fullList.clear();
        fullList.addAll(filteredList);
        notifyDataSetChanged();
    }
}
