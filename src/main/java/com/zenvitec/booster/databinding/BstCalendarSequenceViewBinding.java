/*
 * Collects the nine child views of the bst_calendar_sequence_view layout: a RecyclerView, text
 * views, two image views, a LinearLayout and two plain views, all under a ConstraintLayout root.
 * inflate turns the layout into views and passes the root to bind. bind fetches the children one
 * by one in field order and stops at the first one absent, so the constructor only ever receives
 * non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCalendarSequenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view under this id is accepted; the same holds for
   * todayLegendView.
   */
  @NonNull
  public final View attendanceLegendView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView leadingDescriptionTextView;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final View todayLegendView;

  @NonNull
  public final TextView trailingDescriptionTextView;

  /**
   * Private, and bind is its only caller, reached after each of the nine lookups succeeded, so no
   * field is ever null.
   */
  private BstCalendarSequenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attendanceLegendView, @NonNull RecyclerView calendarRecyclerView,
      @NonNull TextView leadingDescriptionTextView, @NonNull LinearLayout legendLayout,
      @NonNull TextView monthTextView, @NonNull ImageView nextMonthButton,
      @NonNull ImageView previousMonthButton, @NonNull View todayLegendView,
      @NonNull TextView trailingDescriptionTextView) {
    this.rootView = rootView;
    this.attendanceLegendView = attendanceLegendView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.leadingDescriptionTextView = leadingDescriptionTextView;
    this.legendLayout = legendLayout;
    this.monthTextView = monthTextView;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.todayLegendView = todayLegendView;
    this.trailingDescriptionTextView = trailingDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Adding to parent happens
    // separately and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_calendar_sequence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.attendanceLegendView;
      View attendanceLegendView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLegendView == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      // If the view under this id is not a RecyclerView, the generic lookup throws
      // ClassCastException at this assignment instead of reaching the missing-id exception.
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.leadingDescriptionTextView;
      TextView leadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      ImageView previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.todayLegendView;
      View todayLegendView = ViewBindings.findChildViewById(rootView, id);
      if (todayLegendView == null) {
        break missingId;
      }

      id = R.id.trailingDescriptionTextView;
      TextView trailingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (trailingDescriptionTextView == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException,
      // but only once all nine children were found.
      return new BstCalendarSequenceViewBinding((ConstraintLayout) rootView, attendanceLegendView,
          calendarRecyclerView, leadingDescriptionTextView, legendLayout, monthTextView,
          nextMonthButton, previousMonthButton, todayLegendView, trailingDescriptionTextView);
    }
    // Example: if only todayLegendView is absent, id was last set to R.id.todayLegendView, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
