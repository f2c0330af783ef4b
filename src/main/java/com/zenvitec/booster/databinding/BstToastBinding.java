/*
 * Wraps the bst_toast layout so callers get its card and text views without calling findViewById
 * themselves. The inflate overloads build the view tree and hand it to bind. bind looks up the two
 * children by id and either returns a holder with direct references to them or throws an exception
 * that names the first missing id. The root view must be a FrameLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView snackBarParent;

  @NonNull
  public final TextView snackBarText;

  private BstToastBinding(@NonNull FrameLayout rootView, @NonNull CardView snackBarParent,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarParent = snackBarParent;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.bst_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstToastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one.
    int id;
    // Lookups run in field order and stop at the first absent child. For example, if
    // snackBarParent is missing, snackBarText is never searched and id still holds
    // R.id.snackBarParent.
    missingId: {
      id = R.id.snackBarParent;
      CardView snackBarParent = ViewBindings.findChildViewById(rootView, id);
      if (snackBarParent == null) {
        break missingId;
      }

      id = R.id.snackBarText;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a FrameLayout, even if both
      // children were found.
      return new BstToastBinding((FrameLayout) rootView, snackBarParent, snackBarText);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
