/*
 * Binds the two children of the bst_calendar_view layout, a FrameLayout and a GridLayout, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then call bind. bind looks up each child by id and either builds the binding or
 * throws with the name of the first id missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarWrapperLayout;

  @NonNull
  public final GridLayout gridLayout;

  private BstCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarWrapperLayout, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.calendarWrapperLayout = calendarWrapperLayout;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.calendarWrapperLayout;
      FrameLayout calendarWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarWrapperLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      // Reached only when calendarWrapperLayout was found, so a missing gridLayout leaves id at
      // R.id.gridLayout for the message.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException after both
      // lookups succeed.
      return new BstCalendarViewBinding((ConstraintLayout) rootView, calendarWrapperLayout,
          gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
