/*
 * Binds the views of a banner item layout to typed final fields; that layout is a CardView holding
 * a label, two title lines in a text container and an image. inflate builds
 * R.layout.bst_banner_item and hands its root to bind. bind resolves five required children in a
 * fixed order and throws on the first one absent.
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

public final class BstBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind assigns the root card itself here, so this field and getRoot are the
   * same object.
   */
  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final TextView bannerLabelText;

  @NonNull
  public final LinearLayout bannerTextContainer;

  @NonNull
  public final TextView bannerTitleFirstText;

  @NonNull
  public final TextView bannerTitleSecondText;

  @NonNull
  public final ImageView imageView;

  private BstBannerItemBinding(@NonNull CardView rootView, @NonNull CardView bannerCardView,
      @NonNull TextView bannerLabelText, @NonNull LinearLayout bannerTextContainer,
      @NonNull TextView bannerTitleFirstText, @NonNull TextView bannerTitleSecondText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the card root rather than the parent. Attaching is done
    // by hand below and fails at addView if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bst_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBannerItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView throws ClassCastException even when
    // every child exists.
    CardView bannerCardView = (CardView) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. With
    // bannerTitleFirstText absent, the label and container lookups pass and the message names
    // bannerTitleFirstText, leaving the second title and the image unchecked.
    missingId: {
      id = R.id.bannerLabelText;
      TextView bannerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabelText == null) {
        break missingId;
      }

      id = R.id.bannerTextContainer;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitleFirstText;
      TextView bannerTitleFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleFirstText == null) {
        break missingId;
      }

      id = R.id.bannerTitleSecondText;
      TextView bannerTitleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleSecondText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new BstBannerItemBinding((CardView) rootView, bannerCardView, bannerLabelText,
          bannerTextContainer, bannerTitleFirstText, bannerTitleSecondText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
