/*
 * Binds the activity_splashscreen layout, which exposes only its root RelativeLayout and no child
 * views. inflate produces the view and bind wraps it, so no id lookups take place and no
 * missing-view error can arise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.moviezone.buzzerbluestar.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SplashScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below so that the returned root is always the splash layout
    // itself.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null view.
    // It throws with the parameter name instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout. A view of another type makes this cast throw
    // ClassCastException.
    return new SplashScreenBinding((RelativeLayout) rootView);
  }
}
