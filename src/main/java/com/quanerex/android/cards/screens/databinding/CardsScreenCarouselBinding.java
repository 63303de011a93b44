/*
 * Binds the carousel screen layout to typed view fields. inflate creates the layout without a
 * parent and hands its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all of them are found. Callers read the public fields, and getRoot
 * returns that same root.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.acquisition.commons.databinding.SpinnerBinding;
import com.quanerex.android.acquisition.commons.presentation.viewpagers.ScrollingPagerIndicator;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

/** Binding of the carousel activity layout. */
public final class CardsScreenCarouselBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView closeButton;

  @NonNull public final AndesButton requestButton;

  @NonNull public final ScrollingPagerIndicator indicator;

  /**
   * Holds the binding of the included spinner layout rather than a raw view, so its children are
   * reached through it.
   */
  @NonNull public final SpinnerBinding loadingView;

  @NonNull public final ViewPager viewPager;

  private CardsScreenCarouselBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ImageView closeButton,
      @NonNull final AndesButton requestButton,
      @NonNull final ConstraintLayout container,
      @NonNull final ScrollingPagerIndicator indicator,
      @NonNull final SpinnerBinding loadingView,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.requestButton = requestButton;
    this.indicator = indicator;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenCarouselBinding inflate(@NonNull final LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the view is not added anywhere; the caller
    // must attach getRoot itself.
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_carousel_activity, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenCarouselBinding bind(@NonNull final View rootView) {
    // id holds the last id looked up, so the exception names the first missing view. For example,
    // if the close button is found but the request button is not, id is button_request at the
    // throw.
    int id;
    id = ScreenViewIds.button_close;
    final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = ScreenViewIds.button_request;
      final AndesButton requestButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (requestButton != null) {
        // This casts the root itself, so a root that is not a ConstraintLayout fails with
        // ClassCastException, not with the missing-view error.
        final ConstraintLayout container = (ConstraintLayout) rootView;
        id = ScreenViewIds.indicator;
        final ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
          id = ScreenViewIds.loading;
          final View loadingView = ViewBindings.findChildViewById(rootView, id);
          if (loadingView != null) {
            // The found child is passed to SpinnerBinding.bind, which builds the nested binding
            // from it.
            final SpinnerBinding laodingViewBinding = SpinnerBinding.bind(loadingView);
            id = ScreenViewIds.view_pager;
            final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
              return new CardsScreenCarouselBinding(
                  container, closeButton, requestButton, container, indicator, laodingViewBinding, viewPager);
            }
          }
        }
      }
    }
    // Reached only when a lookup returns null; getResourceName turns the remembered id into its
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
