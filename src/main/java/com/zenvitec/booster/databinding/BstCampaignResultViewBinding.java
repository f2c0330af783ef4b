/*
 * Holds typed references to the seven child views of the bst_campaign_result_view layout and to
 * its ConstraintLayout root. Both inflate overloads produce the root and pass it to bind, which
 * looks up each child by id in a fixed order. bind either throws at the first child that is absent
 * or builds the holder through the private constructor. getRoot hands back the root for placing on
 * screen, and because all fields are final a holder keeps the views it was built with.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstCampaignResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final TextView campaignLabel;

  @NonNull
  public final TextView campaignName;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final ProgressBar progressBar;

  private BstCampaignResultViewBinding(@NonNull ConstraintLayout rootView,
          @NonNull TextView bodyText, @NonNull ImageView campaignImageView,
          @NonNull TextView campaignLabel, @NonNull TextView campaignName,
          @NonNull ErrorView errorView, @NonNull CampaignNoticeView noticeView,
          @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.campaignImageView = campaignImageView;
    this.campaignLabel = campaignLabel;
    this.campaignName = campaignName;
    this.errorView = errorView;
    this.noticeView = noticeView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets a non-null parent supply layout parameters without
   * adding the view. addView then attaches the root as the parent's last child, and bind runs
   * afterwards, so a missing child throws with the root already attached.
   */
  @NonNull
  public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_campaign_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignResultViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup first records its id, so a break leaves id at the first view not found. For
    // example, if bodyText is found but campaignImageView is not, the message names
    // campaignImageView and the remaining five are never searched.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.campaignImageView;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.campaignLabel;
      TextView campaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabel == null) {
        break missingId;
      }

      id = R.id.campaignName;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all seven lookups succeed, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new BstCampaignResultViewBinding((ConstraintLayout) rootView, bodyText,
          campaignImageView, campaignLabel, campaignName, errorView, noticeView, progressBar);
    }
    // Reached only through a break; the recorded id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
