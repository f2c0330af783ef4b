/*
 * Gives typed access to the two SecretRewardItem children, left and right, of the
 * bst_secret_reward layout. inflate builds the tree and passes its root to bind. bind finds both
 * items by id and stores them with the ConstraintLayout root, or throws and names the first one it
 * cannot find.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;

public final class BstSecretRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * left and right differ only by id; each must be a SecretRewardItem, or the implicit cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SecretRewardItem left;

  @NonNull
  public final SecretRewardItem right;

  /**
   * Private; instances come only from bind, once both items are found.
   */
  private BstSecretRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecretRewardItem left, @NonNull SecretRewardItem right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked, and a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.bst_secret_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstSecretRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.left;
      SecretRewardItem left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      SecretRewardItem right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new BstSecretRewardBinding((ConstraintLayout) rootView, left, right);
    }
    // If both items are absent, only left is reported, because the lookup of right never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
