/*
 * Gives typed access to the screenshot upload form: two buttons, four edit fields, a back image
 * and two text views under a LinearLayout root. inflate reads the layout
 * activity_upload_screenshot, so the class name and the layout name differ. inflate attaches the
 * root only when asked and then passes it to bind. bind finds all nine children in a fixed order.
 * It returns the holder or throws an exception naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

/**
 * All ten fields are final and set only in the constructor, so a holder stays tied to the views it
 * was bound with.
 */
public final class UploadScreenshotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnUpload;

  /**
   * Filled from id edUpi, the only edit field here whose id is not prefixed edt.
   */
  @NonNull
  public final AppCompatEditText edUpi;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvTitle;

  public UploadScreenshotBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatButton btnUpload, @NonNull AppCompatEditText edUpi,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtName, @NonNull ImageView ivBack,
      @NonNull TextView tvImageName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.edUpi = edUpi;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.tvImageName = tvImageName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name does not follow the class name. Renaming either one means changing this
    // resource reference, or the wrong layout is inflated and bind fails on its lookups.
    View root = inflater.inflate(R.layout.activity_upload_screenshot, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadScreenshotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in the order listed and stop at the first null. For example, a layout without
    // edtMobile stops there, so edtName, ivBack, tvImageName and tvTitle are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edUpi;
      AppCompatEditText edUpi = ViewBindings.findChildViewById(rootView, id);
      if (edUpi == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new UploadScreenshotBinding((LinearLayout) rootView, btnSubmit, btnUpload, edUpi,
          edtEmail, edtMobile, edtName, ivBack, tvImageName, tvTitle);
    }
    // At this point id holds the first id whose view was missing, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
