/*
 * Binds the activity_subscriptions layout: a LinearLayout root with a buy button, a CheckBox, two
 * LinearLayouts, a PageIndicatorView, a RecyclerView and a LoopingViewPager. Both inflate paths
 * finish in bind, which looks up the seven children in a fixed order and throws on the first
 * missing one. Only then does it build a binding whose final fields are all non-null. The class
 * only holds references; wiring the pager to the indicator or filling the list is done by whoever
 * uses the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.moviezone.buzzerbluestar.R;
import com.rd.PageIndicatorView;

public final class SubscriptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final CheckBox cvTerms;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final LoopingViewPager vpGuide;

  public SubscriptionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull CheckBox cvTerms, @NonNull LinearLayout llLogin, @NonNull LinearLayout llTerms,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RecyclerView rvSubscription,
      @NonNull LoopingViewPager vpGuide) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cvTerms = cvTerms;
    this.llLogin = llLogin;
    this.llTerms = llTerms;
    this.pageIndicatorView = pageIndicatorView;
    this.rvSubscription = rvSubscription;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. The root is added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run btnBuy, cvTerms, llLogin, llTerms, pageIndicatorView, rvSubscription,
    // vpGuide. The two views from third-party classes are found the same way as platform views, by
    // id under the root.
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cvTerms;
      CheckBox cvTerms = ViewBindings.findChildViewById(rootView, id);
      if (cvTerms == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.pageIndicatorView when the block exits. The message then
      // names that view, while rvSubscription and vpGuide are left unchecked.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.vpGuide;
      LoopingViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, not RelativeLayout as in the row bindings. It matches
      // the root type that getRoot declares.
      return new SubscriptionsBinding((LinearLayout) rootView, btnBuy, cvTerms, llLogin, llTerms,
          pageIndicatorView, rvSubscription, vpGuide);
    }
    // This is reached only by a break, never by falling out of a successful block, because the
    // block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
