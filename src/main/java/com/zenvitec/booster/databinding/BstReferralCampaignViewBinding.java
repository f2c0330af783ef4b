/*
 * Gives typed access to the fourteen views of the bst_referral_campaign_view layout, whose root is
 * a ScrollView. inflate builds the tree and passes the root to bind. bind looks up thirteen
 * children by id in field order, takes scrollView from the root itself, and stores all of them in
 * an immutable binding. Several fields use app-specific view classes, so each id must resolve to a
 * view of the declared type. If any id is absent, binding stops and a NullPointerException names
 * the first one missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstReferralCampaignViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same ScrollView again in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  @NonNull
  public final CampaignInfoView campaignInfoView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView copyMessageDescriptionTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView inputReferralCodeGuideTextView;

  @NonNull
  public final TextView navigateGuideMessageTextView;

  @NonNull
  public final CardView navigateLayout;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final BoxedInformationListView referralBoxedInformationView;

  @NonNull
  public final CardView referralCodeView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button shareButton;

  /**
   * Private; its arguments follow the lookup order in bind, with scrollView supplied from the root
   * and not from a lookup.
   */
  private BstReferralCampaignViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout campaignDetailLayout, @NonNull CampaignInfoView campaignInfoView,
      @NonNull TextView codeTextView, @NonNull TextView copyMessageDescriptionTextView,
      @NonNull TextView descriptionTextView, @NonNull TextView inputReferralCodeGuideTextView,
      @NonNull TextView navigateGuideMessageTextView, @NonNull CardView navigateLayout,
      @NonNull TextView navigateText, @NonNull CampaignNoticeView noticeView,
      @NonNull BoxedInformationListView referralBoxedInformationView,
      @NonNull CardView referralCodeView, @NonNull ScrollView scrollView,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignInfoView = campaignInfoView;
    this.codeTextView = codeTextView;
    this.copyMessageDescriptionTextView = copyMessageDescriptionTextView;
    this.descriptionTextView = descriptionTextView;
    this.inputReferralCodeGuideTextView = inputReferralCodeGuideTextView;
    this.navigateGuideMessageTextView = navigateGuideMessageTextView;
    this.navigateLayout = navigateLayout;
    this.navigateText = navigateText;
    this.noticeView = noticeView;
    this.referralBoxedInformationView = referralBoxedInformationView;
    this.referralCodeView = referralCodeView;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; addView below attaches
    // only when asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.bst_referral_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstReferralCampaignViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.campaignDetailLayout;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment instead of breaking out.
      LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = R.id.campaignInfoView;
      CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.copyMessageDescriptionTextView;
      TextView copyMessageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyMessageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputReferralCodeGuideTextView;
      TextView inputReferralCodeGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputReferralCodeGuideTextView == null) {
        break missingId;
      }

      id = R.id.navigateGuideMessageTextView;
      TextView navigateGuideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigateGuideMessageTextView == null) {
        break missingId;
      }

      id = R.id.navigateLayout;
      // navigateLayout and referralCodeView are both CardViews and only their ids tell them apart;
      // if the ids were swapped in the layout, each field would bind to the other card without any
      // error.
      CardView navigateLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigateLayout == null) {
        break missingId;
      }

      id = R.id.navigateText;
      TextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.referralBoxedInformationView;
      // Its id must name a BoxedInformationListView, or the implicit cast on this assignment
      // throws.
      BoxedInformationListView referralBoxedInformationView = ViewBindings.findChildViewById(rootView, id);
      if (referralBoxedInformationView == null) {
        break missingId;
      }

      id = R.id.referralCodeView;
      CardView referralCodeView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeView == null) {
        break missingId;
      }

      // scrollView is the root, not a child, so it has no null check and is the same object
      // getRoot returns; a root of another type throws ClassCastException here, before shareButton
      // is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.shareButton;
      // Button comes from the app's own ui library, not android.widget.Button, so the view under
      // this id must be that class.
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so no field of the new binding is null.
      return new BstReferralCampaignViewBinding((ScrollView) rootView, campaignDetailLayout,
          campaignInfoView, codeTextView, copyMessageDescriptionTextView, descriptionTextView,
          inputReferralCodeGuideTextView, navigateGuideMessageTextView, navigateLayout, navigateText,
          noticeView, referralBoxedInformationView, referralCodeView, scrollView, shareButton);
    }
    // Only a break reaches this line; if noticeView and shareButton are both absent, noticeView is
    // reported and shareButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
