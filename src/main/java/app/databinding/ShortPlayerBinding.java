/*
 * Binds the activity_short_player layout: a RelativeLayout root with six ImageViews, a ProgressBar
 * and a RecyclerView. The inflate overloads produce the view and pass it to bind, and bind looks
 * up the eight children by id one after another, stopping at the first that is absent. Note that
 * the field names drop the underscores used in the resource ids; for example, imgDownload is read
 * from R.id.img_Download. Only the imgback id matches its field name exactly. A returned binding
 * holds non-null references to all eight views, and the class keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

public final class ShortPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  public ShortPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgInstagram, @NonNull ImageView imgShare,
      @NonNull ImageView imgWhatsapp, @NonNull ImageView imgback, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgShare = imgShare;
    this.imgWhatsapp = imgWhatsapp;
    this.imgback = imgback;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false. In that case the root gets no
    // layout params from a parent, and nothing is attached.
    View root = inflater.inflate(R.layout.activity_short_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ids are checked in the order of the constructor's parameters. If img_Facebook is
    // missing, id holds R.id.img_Facebook when the block breaks, and the six lookups after it are
    // skipped.
    missingId: {
      id = R.id.img_Download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_Facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_Instagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_Share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The field names remove the underscore and keep the rest of the id as is. When adding a
      // view here, the R.id name and the field name need not match, but the constructor argument
      // order must.
      id = R.id.img_Whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // All eight lookups succeeded to reach this line. The cast requires the layout root to be a
      // RelativeLayout.
      return new ShortPlayerBinding((RelativeLayout) rootView, imgDownload, imgFacebook,
          imgInstagram, imgShare, imgWhatsapp, imgback, progress, recycler);
    }
    // The resource name is resolved only on failure, so successful binds never touch Resources. If
    // the id itself had no entry, getResourceName would throw Resources.NotFoundException instead
    // of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
