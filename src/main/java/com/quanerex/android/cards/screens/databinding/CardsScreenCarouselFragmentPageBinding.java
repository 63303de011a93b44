/*
 * Binds the carousel page layout to its image, title and text views. inflate creates the view
 * without a parent and passes it to bind. bind looks up the image, then the text, then the title
 * by id. It returns a binding only if all three exist, and otherwise throws NullPointerException.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

/** Binding of the carousel page fragment layout. */
public final class CardsScreenCarouselFragmentPageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView pageImageView;

  @NonNull public final AndesTextView text1View;

  @NonNull public final AndesTextView titleView;

  private CardsScreenCarouselFragmentPageBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ImageView pageImageView,
      @NonNull final AndesTextView text1View,
      @NonNull final AndesTextView titleView) {
    this.rootView = rootView;
    this.pageImageView = pageImageView;
    this.text1View = text1View;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenCarouselFragmentPageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Created detached, so the caller must attach getRoot where the page is shown.
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_carousel_fragment_page, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenCarouselFragmentPageBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the current lookup so the error names the first missing view. With the image found
    // but tvText1 absent, the message names tvText1.
    id = ScreenViewIds.ivPageImage;
    final ImageView pageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (pageImageView != null) {
      id = ScreenViewIds.tvText1;
      final AndesTextView text1View = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1View != null) {
        id = ScreenViewIds.tvTitle;
        final AndesTextView titleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
          // The root is cast to ConstraintLayout without a check, so any other root type throws
          // ClassCastException here.
          return new CardsScreenCarouselFragmentPageBinding(
              (ConstraintLayout) rootView, pageImageView, text1View, titleView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
