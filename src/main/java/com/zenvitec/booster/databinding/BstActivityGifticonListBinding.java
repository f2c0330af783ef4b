/*
 * Wraps the view tree of the gifticon list screen: inflate builds it from
 * R.layout.bst_activity_gifticon_list, and bind finds a frame layout for content and a toolbar by
 * id and stores them, with the ConstraintLayout root, in final fields. getRoot supplies the root
 * as the content view. bind throws if either view is missing or the root has another type.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityGifticonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An empty frame that this binding only locates; whatever is shown inside it is added by the
   * caller after bind.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final Toolbar toolbar;

  private BstActivityGifticonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityGifticonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. If attachToParent is true,
    // addView then attaches it, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.bst_activity_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityGifticonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // containerView is looked up before toolbar, so a layout missing both reports containerView.
    // The root cast waits until the constructor call, after both lookups succeed.
    missingId: {
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityGifticonListBinding((ConstraintLayout) rootView, containerView,
          toolbar);
    }
    // The message uses the resource name of id, the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
