/*
 * Binds the Nip container layout to its title, code and description texts, an included insurtech
 * card, a button group and the valuePropContainer layout. bind looks up seven children in a fixed
 * order and binds the included card through CardsScreenFeedbackInsurtechCardBinding.bind. It
 * returns the binding only when all lookups succeed; the first failure throws NullPointerException
 * naming that id.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

public final class CardsScreenFeedbackNipContainerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AndesTextView descriptionTextView;

  @NonNull public final AndesTextView codeTextView;

  /**
   * Nested binding, so the card's title, subtitle, icon and image container are reached through
   * it.
   */
  @NonNull public final CardsScreenFeedbackInsurtechCardBinding insurtechCard;

  @NonNull public final AndesButtonGroup nipButtonsContainer;

  @NonNull public final AndesTextView titleTextView;

  /**
   * Typed as LinearLayout and cast on lookup, so another view type under this id fails with
   * ClassCastException.
   */
  @NonNull public final LinearLayout valuePropContainer;

  private CardsScreenFeedbackNipContainerBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final CardView cardView,
      @NonNull final AndesTextView codeTextView,
      @NonNull final AndesTextView descriptionTextView,
      @NonNull final CardsScreenFeedbackInsurtechCardBinding insurtechCard,
      @NonNull final AndesButtonGroup nipButtonsContainer,
      @NonNull final AndesTextView titleTextView,
      @NonNull final LinearLayout valuePropContainer) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.codeTextView = codeTextView;
    this.insurtechCard = insurtechCard;
    this.nipButtonsContainer = nipButtonsContainer;
    this.titleTextView = titleTextView;
    this.valuePropContainer = valuePropContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenFeedbackNipContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated detached, so the caller must attach getRoot.
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_feedback_nip_container, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenFeedbackNipContainerBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before each lookup. For example, with the card view, code and description
    // found but insurtechCard absent, the exception names insurtechCard.
    id = ScreenViewIds.cardView;
    final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
    if (cardView != null) {
      id = ScreenViewIds.codeTextView;
      final AndesTextView codeTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTextView != null) {
        id = ScreenViewIds.descriptionTextView;
        final AndesTextView descriptionTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
          id = ScreenViewIds.insurtechCard;
          final View insurtechCard = ViewBindings.findChildViewById(rootView, id);
          if (insurtechCard != null) {
            // The nested bind can throw on its own, naming an id inside the card such as
            // insuranceTitleTextView, before the later lookups here run.
            final CardsScreenFeedbackInsurtechCardBinding insurtechCardBinding =
                CardsScreenFeedbackInsurtechCardBinding.bind(insurtechCard);
            id = ScreenViewIds.nipButtonsContainer;
            final AndesButtonGroup nipButtonsContainer = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id);
            if (nipButtonsContainer != null) {
              id = ScreenViewIds.titleTextView;
              final AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
              if (titleTextView != null) {
                id = ScreenViewIds.valuePropContainer;
                final LinearLayout valuePropContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (valuePropContainer != null) {
                  // Arguments follow the constructor's parameter order, which lists codeTextView
                  // before descriptionTextView. Swapping the two would still compile, since both
                  // are AndesTextView, but each field would then hold the other view.
                  return new CardsScreenFeedbackNipContainerBinding(
                      (ConstraintLayout) rootView,
                      cardView,
                      codeTextView,
                      descriptionTextView,
                      insurtechCardBinding,
                      nipButtonsContainer,
                      titleTextView,
                      valuePropContainer);
                }
              }
            }
          }
        }
      }
    }
    // Reached on the first null lookup; the message uses the resource name of the id last
    // assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
