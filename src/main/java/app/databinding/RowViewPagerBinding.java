/*
 * Holds the views of one pager page: a play icon, a thumbnail and a VideoView inside a
 * RelativeLayout root. bind looks up the three children by ID and reuses the root itself as
 * contentLayout, so root and contentLayout are the same object. If a child is missing, bind throws
 * a NullPointerException naming that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.moviezone.buzzerbluestar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowViewPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView thumbImage;

    /**
     * Not looked up by ID. bind assigns the root view here, so it is always the same object as
     * root.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final VideoView videoView;

    public RowViewPagerBinding(@NonNull RelativeLayout root,
            @NonNull ImageView playButton,
            @NonNull ImageView thumbImage,
            @NonNull RelativeLayout contentLayout,
            @NonNull VideoView videoView) {
        this.root = root;
        this.playButton = playButton;
        this.thumbImage = thumbImage;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs the layout params at inflation time. Attaching is a separate
        // addView, done only when attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.row_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowViewPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_play;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.img_thumb;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }
            // The cast happens between the second and third lookups, so a root that is not a
            // RelativeLayout throws ClassCastException before video_view is checked.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // contentLayout is passed twice, filling both the root and the contentLayout
            // parameters.
            return new RowViewPagerBinding(contentLayout, playButton, thumbImage, contentLayout, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
