/*
 * Holds direct references to the five child views of the bst_boxed_information_view layout, whose
 * root is a LinearLayout. Callers either inflate the layout, optionally attaching it to a parent,
 * or hand an existing root to bind. Both routes end in bind, which looks each child up by id and
 * passes them to the private constructor. Every field is final and set only there, so a binding
 * never changes once built.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBoxedInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final TextView infoDenominatorTextView;

  @NonNull
  public final TextView infoGuideTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoTextView;

  private BstBoxedInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView infoCardView, @NonNull TextView infoDenominatorTextView,
      @NonNull TextView infoGuideTextView, @NonNull ImageView infoImageView,
      @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.infoCardView = infoCardView;
    this.infoDenominatorTextView = infoDenominatorTextView;
    this.infoGuideTextView = infoGuideTextView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only shaping its layout params. The
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_boxed_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBoxedInformationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.infoCardView;
      // findChildViewById is generic, so a view found under this id that is not a CardView fails
      // here with ClassCastException rather than with the missing-id message.
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.infoDenominatorTextView;
      TextView infoDenominatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDenominatorTextView == null) {
        break missingId;
      }

      id = R.id.infoGuideTextView;
      TextView infoGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoGuideTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a LinearLayout throws
      // ClassCastException, but only after all five children were found.
      return new BstBoxedInformationViewBinding((LinearLayout) rootView, infoCardView,
          infoDenominatorTextView, infoGuideTextView, infoImageView, infoTextView);
    }
    // getResourceName turns the id of the first child not found into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
