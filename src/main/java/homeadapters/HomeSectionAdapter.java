/*
 * Builds the home screen's rows, each holding a nested horizontal list of one section's videos.
 * The section list is kept by reference and read by position on every bind. The see-all tap hands
 * the section's videos to the next screen through the GetConstant singleton rather than the
 * intent; only the title goes as an extra.
 */
package homeadapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.HomeModel;
import com.android.buzzerblue.HomeUI.ActivitySeeAllVideo;

import java.util.ArrayList;

import app.databinding.MovieHomeRowBinding;
import app.ui.HorizontalMovieAdapter;

/**
 * One row per home section: its name, a horizontal list of its videos and, for sections with
 * see_more, a "See all" that opens the whole list.
 */
public class HomeSectionAdapter extends RecyclerView.Adapter<HomeSectionAdapter.SectionHolder> {
    public Activity activity;
    public ArrayList<HomeModel> sections;
    public boolean useExternalPlayer;

    public HomeSectionAdapter(Context context, ArrayList<HomeModel> sections, boolean useExternalPlayer) {
        // The context must be an Activity; any other Context fails this cast when the adapter is
        // built.
        this.activity = (Activity) context;
        this.sections = sections;
        this.useExternalPlayer = useExternalPlayer;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(MovieHomeRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        HomeModel section = sections.get(position);
        holder.binding.tvCatName.setText(section.getName());
        // A fresh layout manager and nested adapter are made on every bind, so a recycled row
        // never keeps the previous section's videos.
        holder.binding.rvMovie.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.rvMovie.setAdapter(new HorizontalMovieAdapter(activity, section.getVideo(), useExternalPlayer, section.getName()));
        // Visibility is set both ways on each bind because holders are reused; otherwise a row
        // last bound to a see_more section would keep its link.
        holder.binding.llMore.setVisibility(section.isSee_more() ? View.VISIBLE : View.GONE);
        holder.binding.llMore.setOnClickListener(v -> {
            // The videos must be stored before the start call, because the opened screen reads
            // them from the singleton and not from the intent.
            GetConstant.getInstance().videos = section.getVideo();
            activity.startActivity(new Intent(activity, ActivitySeeAllVideo.class).putExtra("title", section.getName()));
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class SectionHolder extends RecyclerView.ViewHolder {
        final MovieHomeRowBinding binding;

        SectionHolder(MovieHomeRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
