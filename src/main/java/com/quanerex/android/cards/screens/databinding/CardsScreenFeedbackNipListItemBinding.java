/*
 * Binds a Nip list item layout to its icon and title views. It has the same shape and lookup ids
 * as the list container item binding but inflates its own layout.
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

public final class CardsScreenFeedbackNipListItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView iconImageView;

  @NonNull public final AndesTextView titleTextView;

  private CardsScreenFeedbackNipListItemBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ImageView iconImageView,
      @NonNull final AndesTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenFeedbackNipListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the item root's layout attributes yield no layout params. Callers
    // that need them can inflate with a parent and pass the view to bind.
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_feedback_nip_list_item, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenFeedbackNipListItemBinding bind(@NonNull final View rootView) {
    int id;
    id = ScreenViewIds.iconImageView;
    final ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (iconImageView != null) {
      id = ScreenViewIds.titleTextView;
      final AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView != null) {
        // Built only when both lookups succeed; a missing icon is reported before the title is
        // ever looked up.
        return new CardsScreenFeedbackNipListItemBinding((ConstraintLayout) rootView, iconImageView, titleTextView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
