package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.moviezone.buzzerbluestar.R;

import g.o0_2;
import g.q0_2;
import n4.c_2;
import n4.d_2;

/**
 * Binding for row_view_pager, holding a VideoView and two ImageViews, img_play and img_thumb.
 */
public final class RowViewPagerBinding implements c_2 {
    @o0_2
    public final RelativeLayout root;

    @o0_2
    public final ImageView playButton;

    @o0_2
    public final ImageView thumbImage;

    @o0_2
    public final RelativeLayout contentLayout;

    @o0_2
    public final VideoView videoView;

    public RowViewPagerBinding(@o0_2 RelativeLayout root,
            @o0_2 ImageView playButton,
            @o0_2 ImageView thumbImage,
            @o0_2 RelativeLayout contentLayout,
            @o0_2 VideoView videoView) {
        this.root = root;
        this.playButton = playButton;
        this.thumbImage = thumbImage;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
    }

    @Override
    @o0_2
    public RelativeLayout a() {
        return root;
    }

    @o0_2
    public static RowViewPagerBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RowViewPagerBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout parameters only. The row is attached below when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.row_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RowViewPagerBinding bind(@o0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.img_play;
            ImageView playButton = (ImageView) d_2.a(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.img_thumb;
            ImageView thumbImage = (ImageView) d_2.a(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }
            // contentLayout is the root itself, not looked up, so bind() gives root and
            // contentLayout the same view. id is left at img_thumb, which has already been found.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.video_view;
            VideoView videoView = (VideoView) d_2.a(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast above already required a RelativeLayout root. contentLayout is passed
            // twice, once as root.
            return new RowViewPagerBinding(contentLayout, playButton, thumbImage, contentLayout, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
