/*
 * Gives typed access to the views of the bst_point_fragment layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the description text, history icon, amount
 * text and unit text by id and stores them, with the root, in an immutable binding. If a child is
 * absent, binding stops with an exception that names its id. The root also serves as pointLayout,
 * so getRoot and that field return the same ConstraintLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstPointFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object in pointLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView goToHistoryImageView;

  @NonNull
  public final TextView pointAmountTextView;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointUnitTextView;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found.
   */
  private BstPointFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView goToHistoryImageView,
      @NonNull TextView pointAmountTextView, @NonNull ConstraintLayout pointLayout,
      @NonNull TextView pointUnitTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.goToHistoryImageView = goToHistoryImageView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointLayout = pointLayout;
    this.pointUnitTextView = pointUnitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the addView below,
    // and attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.bst_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPointFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goToHistoryImageView;
      ImageView goToHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (goToHistoryImageView == null) {
        break missingId;
      }

      id = R.id.pointAmountTextView;
      TextView pointAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }

      // pointLayout is not looked up by id: the root itself is cast and reused, so this step
      // cannot break out, and a root of another type throws ClassCastException here.
      ConstraintLayout pointLayout = (ConstraintLayout) rootView;

      id = R.id.pointUnitTextView;
      TextView pointUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointUnitTextView == null) {
        break missingId;
      }

      return new BstPointFragmentBinding((ConstraintLayout) rootView, descriptionTextView,
          goToHistoryImageView, pointAmountTextView, pointLayout, pointUnitTextView);
    }
    // Only a break reaches this line, and id still holds the lookup that failed; if the history
    // icon and unit text are both absent, the icon's name is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
