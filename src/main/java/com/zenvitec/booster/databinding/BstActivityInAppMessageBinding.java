/*
 * Wraps the view tree of the in-app message screen: inflate builds it from
 * R.layout.bst_activity_in_app_message, and bind finds the close button, close text, image
 * RecyclerView, skip-today text and an optional frame layout by id. getRoot returns the private
 * root, and the public rootView field holds the same root object. bind throws NullPointerException
 * for a missing required view and ClassCastException for a root that is not a ConstraintLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstActivityInAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * The only field that may be null: bind stores whatever the lookup returns without a check.
   */
  @Nullable
  public final FrameLayout inAppMessageFrameLayout;

  /**
   * Filled from the cast root in bind, so it refers to the same view as getRoot, not to a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView skipTodayTextView;

  private BstActivityInAppMessageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView closeButton, @NonNull TextView closeTextView,
      @NonNull RecyclerView imageRecyclerView, @Nullable FrameLayout inAppMessageFrameLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView skipTodayTextView) {
    this.rootView_ = rootView_;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.imageRecyclerView = imageRecyclerView;
    this.inAppMessageFrameLayout = inAppMessageFrameLayout;
    this.rootView = rootView;
    this.skipTodayTextView = skipTodayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; the manual addView then needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityInAppMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // No break follows, so a missing frame layout leaves null in the field. id is reassigned
      // before the next possible break, so this id never appears in the exception message.
      id = R.id.inAppMessageFrameLayout;
      FrameLayout inAppMessageFrameLayout = ViewBindings.findChildViewById(rootView, id);

      // The cast runs only after the first three lookups succeed. A root of another type missing
      // closeButton therefore gets NullPointerException, while one with those three views gets
      // ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.skipTodayTextView;
      TextView skipTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      return new BstActivityInAppMessageBinding((ConstraintLayout) rootView, closeButton,
          closeTextView, imageRecyclerView, inAppMessageFrameLayout, rootView1, skipTodayTextView);
    }
    // id is always a required view's id at this point: the order is closeButton, closeTextView,
    // imageRecyclerView, skipTodayTextView, and the first null one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
