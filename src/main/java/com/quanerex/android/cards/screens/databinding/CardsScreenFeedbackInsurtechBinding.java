/*
 * Binds the insurtech feedback layout, whose one required child is an insurtech card. bind finds
 * that child by id and builds a nested CardsScreenFeedbackInsurtechCardBinding from it, so the
 * card's own views are checked too.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

public final class CardsScreenFeedbackInsurtechBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final CardsScreenFeedbackInsurtechCardBinding insurtechCard;

  private CardsScreenFeedbackInsurtechBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final CardsScreenFeedbackInsurtechCardBinding insurtechCard) {
    this.rootView = rootView;
    this.insurtechCard = insurtechCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenFeedbackInsurtechBinding inflate(@NonNull final LayoutInflater inflater) {
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_feedback_insurtech, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenFeedbackInsurtechBinding bind(@NonNull final View rootView) {
    int id;
    id = ScreenViewIds.insurtechCard;
    final View insurtechCard = ViewBindings.findChildViewById(rootView, id);
    if (insurtechCard != null) {
      // The nested bind casts this child to CardView and throws if any of its four required views
      // is missing. Errors can therefore name ids inside the card, not only insurtechCard.
      final CardsScreenFeedbackInsurtechCardBinding insurtechCardBinding =
          CardsScreenFeedbackInsurtechCardBinding.bind(insurtechCard);
      return new CardsScreenFeedbackInsurtechBinding((ConstraintLayout) rootView, insurtechCardBinding);
    }
    // Thrown only when no view with the insurtechCard id is found under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
