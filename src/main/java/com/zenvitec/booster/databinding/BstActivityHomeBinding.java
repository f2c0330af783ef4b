/*
 * Wraps the view tree of the home screen: inflate builds it from R.layout.bst_activity_home, and
 * bind finds three frame layouts, a toolbar and a swipe refresh layout by id. It keeps them, with
 * the root, in final fields. getRoot supplies the root, which is also exposed as homeActivity.
 * bind throws NullPointerException for the first missing required view and ClassCastException if
 * the root is not a ConstraintLayout. The three frames are located but left empty here, ready for
 * content added by the caller.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout campaignContainerView;

  @NonNull
  public final Toolbar campaignToolbar;

  /**
   * The root itself, reached through a cast in bind and not through an id lookup, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout homeActivity;

  @NonNull
  public final FrameLayout myRewardsContainerView;

  @NonNull
  public final FrameLayout pointContainerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private BstActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout campaignContainerView, @NonNull Toolbar campaignToolbar,
      @NonNull ConstraintLayout homeActivity, @NonNull FrameLayout myRewardsContainerView,
      @NonNull FrameLayout pointContainerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignContainerView = campaignContainerView;
    this.campaignToolbar = campaignToolbar;
    this.homeActivity = homeActivity;
    this.myRewardsContainerView = myRewardsContainerView;
    this.pointContainerView = pointContainerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so bind always
    // receives this layout's root. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.bst_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first missing
    // view. The order is campaignContainerView, campaignToolbar, myRewardsContainerView,
    // pointContainerView, swipeRefreshLayout.
    missingId: {
      id = R.id.campaignContainerView;
      FrameLayout campaignContainerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainerView == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // This cast sits between lookups, so the error raised for a bad layout depends on where it
      // stops. A LinearLayout root lacking campaignToolbar throws NullPointerException before the
      // cast is reached. The same root with both first views present throws ClassCastException
      // here, even if later views are missing.
      ConstraintLayout homeActivity = (ConstraintLayout) rootView;

      id = R.id.myRewardsContainerView;
      FrameLayout myRewardsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsContainerView == null) {
        break missingId;
      }

      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new BstActivityHomeBinding((ConstraintLayout) rootView, campaignContainerView,
          campaignToolbar, homeActivity, myRewardsContainerView, pointContainerView,
          swipeRefreshLayout);
    }
    // For example, a layout with both campaign views but no myRewardsContainerView lands here with
    // that id, and pointContainerView and swipeRefreshLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
