/*
 * Binds the bst_fragment_gifticon_list layout: a ConstraintLayout root with an ErrorView, a
 * gifticon RecyclerView and a ProgressBar. inflate creates the root and hands it to bind, which
 * checks the three ids in that order. bind throws on the first id without a view, and otherwise
 * passes the found views to the private constructor.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstFragmentGifticonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * This field is assigned from a generic lookup, so a view of a class other than RecyclerView
   * under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView gifticonRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private BstFragmentGifticonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView gifticonRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.gifticonRecyclerView = gifticonRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout parameters apply, while the actual
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.bst_fragment_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentGifticonListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first failed lookup wins: an absent errorView breaks out at once, so the message names
    // errorView even if the other two views are also missing.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.gifticonRecyclerView;
      RecyclerView gifticonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifticonRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BstFragmentGifticonListBinding((ConstraintLayout) rootView, errorView,
          gifticonRecyclerView, progressBar);
    }
    // Only reached through a break, carrying the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
