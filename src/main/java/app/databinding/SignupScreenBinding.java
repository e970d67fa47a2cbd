/*
 * Binds the activity_signup_screen layout, whose root is a ConstraintLayout. That root holds a
 * button, four AppCompatEditText fields, a back ImageView and a LinearLayout. inflate creates the
 * view and forwards it to bind, which resolves the seven children in a fixed order and builds the
 * binding only when all are present. Because getRoot is declared to return ConstraintLayout,
 * callers get the root without a cast, but bind requires the inflated root to really be that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

public final class SignupScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLogin;

  public SignupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull AppCompatEditText edPassword,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLogin) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edPassword = edPassword;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.llLogin = llLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The actual attach happens below
    // and only when requested, so a null parent is accepted only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_signup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups share the single id variable. The first null result breaks out with id naming
    // that view. For example, if edtEmail is missing, btnCreate and edPassword have been found,
    // edtMobile onward are never searched, and the message names edtEmail.
    missingId: {
      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      // The text fields are typed as AppCompatEditText. If the layout declared a plain view of
      // another class under one of these ids, the assignment from findChildViewById's generic
      // result would fail with ClassCastException, not return null.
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

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were looked up. Changing one list
      // without the other swaps fields silently whenever two children share a type, as the four
      // AppCompatEditText fields do.
      return new SignupScreenBinding((ConstraintLayout) rootView, btnCreate, edPassword, edtEmail,
          edtMobile, edtName, ivBack, llLogin);
    }
    // Builds the error text from the failing id's full resource name, in the form
    // "package:id/entryName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
