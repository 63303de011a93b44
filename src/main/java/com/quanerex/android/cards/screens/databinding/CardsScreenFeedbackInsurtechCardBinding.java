/*
 * Binds the insurtech card layout, whose root is a CardView, to its image container, icon and two
 * text views. bind checks the four children in a fixed order and throws on the first one missing.
 * The insurtech and Nip container bindings also call it for their included card.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

public final class CardsScreenFeedbackInsurtechCardBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final FrameLayout imageContainer;

  @NonNull public final ImageView iconImageView;

  @NonNull public final AndesTextView subtitleTextView;

  @NonNull public final AndesTextView titleTextView;

  private CardsScreenFeedbackInsurtechCardBinding(
      @NonNull final CardView rootView,
      @NonNull final CardView card,
      @NonNull final FrameLayout imageContainer,
      @NonNull final ImageView iconImageView,
      @NonNull final AndesTextView subtitleTextView,
      @NonNull final AndesTextView titleTextView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenFeedbackInsurtechCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches getRoot itself.
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_feedback_insurtech_card, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenFeedbackInsurtechCardBinding bind(@NonNull final View rootView) {
    int id;
    // The root is cast to CardView before any lookup, so a different root type fails with
    // ClassCastException, not with the missing-view error.
    final CardView card = (CardView) rootView;
    // id follows each lookup. With the container and icon found but the subtitle missing, the
    // exception names insuranceSubtitleTextView.
    id = ScreenViewIds.insuranceFrameImageContainer;
    final FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (imageContainer != null) {
      id = ScreenViewIds.insuranceIconImageView;
      final ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView != null) {
        id = ScreenViewIds.insuranceSubtitleTextView;
        final AndesTextView subtitleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleTextView != null) {
          id = ScreenViewIds.insuranceTitleTextView;
          final AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
          if (titleTextView != null) {
            return new CardsScreenFeedbackInsurtechCardBinding(
                (CardView) rootView, card, imageContainer, iconImageView, subtitleTextView, titleTextView);
          }
        }
      }
    }
    // Reached on the first null lookup; getResourceName turns the remembered id into a readable
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
