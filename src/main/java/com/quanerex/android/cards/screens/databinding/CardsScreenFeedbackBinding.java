/*
 * Binds the feedback screen layout. bind treats the root itself as the container and requires one
 * child, the loading view, which it wraps in a SpinnerBinding. inflate creates the view detached
 * and delegates to bind.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.databinding.SpinnerBinding;
import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

public final class CardsScreenFeedbackBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same view object as rootView, since bind fills both from the root.
   */
  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final SpinnerBinding loadingView;

  private CardsScreenFeedbackBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout containerLayout,
      @NonNull final SpinnerBinding loadingView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenFeedbackBinding inflate(@NonNull final LayoutInflater inflater) {
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_feedback_activity, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenFeedbackBinding bind(@NonNull final View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException first.
    final ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    id = ScreenViewIds.loading;
    final View loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView != null) {
      final SpinnerBinding laodingViewBinding = SpinnerBinding.bind(loadingView);
      return new CardsScreenFeedbackBinding((ConstraintLayout) rootView, containerLayout, laodingViewBinding);
    }
    // Only the loading view can be missing here, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
