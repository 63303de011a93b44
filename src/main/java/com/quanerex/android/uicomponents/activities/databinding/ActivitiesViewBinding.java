/*
 * Binds the activities list layout, a FrameLayout root holding a CardView and a RecyclerView, to
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns a binding holding all three views or throws an error naming the
 * first id it could not find.
 */
package com.quanerex.android.uicomponents.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.activities.LayoutIds;
import com.quanerex.android.uicomponents.activities.SortActivitiesIds;

public final class ActivitiesViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CardView cardView;

  public final RecyclerView recyclerView;

  private ActivitiesViewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached for the caller to add to a
    // container.
    return bind(inflater.inflate(LayoutIds.ui_components_activities_view, null, false));
  }

  @NonNull
  public static ActivitiesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the id that failed; for
    // example, if the CardView is found but the RecyclerView is not, the error names
    // ui_sort_activities_recycler.
    missingId: {
      id = SortActivitiesIds.cardView;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_recycler;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitiesViewBinding((FrameLayout) rootView, cardView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
