/*
 * Binds the bst_campaign_notice layout: a ConstraintLayout root, exposed both by getRoot() and as
 * campaignNotice, plus a LinearLayout and a TextView found under it. Both inflate overloads hand
 * the inflated root to bind. bind does the cast and the two lookups, then either builds the
 * binding or throws with the name of the first missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCampaignNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from casts of the one root in bind.
   */
  @NonNull
  public final ConstraintLayout campaignNotice;

  @NonNull
  public final LinearLayout noticeBodyLayout;

  @NonNull
  public final TextView noticeTitleTextView;

  private BstCampaignNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignNotice, @NonNull LinearLayout noticeBodyLayout,
      @NonNull TextView noticeTitleTextView) {
    this.rootView = rootView;
    this.campaignNotice = campaignNotice;
    this.noticeBodyLayout = noticeBodyLayout;
    this.noticeTitleTextView = noticeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_campaign_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here with
      // ClassCastException before either child is checked.
      ConstraintLayout campaignNotice = (ConstraintLayout) rootView;

      id = R.id.noticeBodyLayout;
      LinearLayout noticeBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeBodyLayout == null) {
        break missingId;
      }

      // Reached only if noticeBodyLayout was found, so a missing title leaves id at
      // R.id.noticeTitleTextView for the message.
      id = R.id.noticeTitleTextView;
      TextView noticeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleTextView == null) {
        break missingId;
      }

      return new BstCampaignNoticeBinding((ConstraintLayout) rootView, campaignNotice,
          noticeBodyLayout, noticeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
