/*
 * Gives typed access to the page entry layout: a ConstraintLayout root holding label and name text
 * views, an icon image and a tab button image. inflate builds the tree from bst_page_entry_view
 * and passes it to bind, which resolves the children and calls the private constructor only when
 * all are present. The root is also exposed through the public pageEntryView field, so getRoot()
 * and pageEntryView return one object.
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

public final class BstPageEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView campaignLabelTextView;

  @NonNull
  public final TextView campaignNameTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Not looked up by ID: bind sets it from the root view itself.
   */
  @NonNull
  public final ConstraintLayout pageEntryView;

  @NonNull
  public final ImageView tabButtonImageView;

  private BstPageEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignLabelTextView, @NonNull TextView campaignNameTextView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout pageEntryView,
      @NonNull ImageView tabButtonImageView) {
    this.root = rootView;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
    this.pageEntryView = pageEntryView;
    this.tabButtonImageView = tabButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BstPageEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPageEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only lends layout parameters; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_page_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPageEntryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // The possible failures come in the order campaignLabelTextView, campaignNameTextView,
    // iconImageView, then tabButtonImageView; pageEntryView is set between them but cannot fail.
    missingId: {
      id = R.id.campaignLabelTextView;
      TextView campaignLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }

      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Cast rather than searched, so id keeps R.id.iconImageView until the next assignment and
      // nothing here can break out of the block.
      ConstraintLayout pageEntryView = (ConstraintLayout) rootView;

      id = R.id.tabButtonImageView;
      ImageView tabButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabButtonImageView == null) {
        break missingId;
      }

      return new BstPageEntryViewBinding((ConstraintLayout) rootView, campaignLabelTextView,
          campaignNameTextView, iconImageView, pageEntryView, tabButtonImageView);
    }
    // For example, with tabButtonImageView absent, id holds R.id.tabButtonImageView and
    // getResourceName supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
