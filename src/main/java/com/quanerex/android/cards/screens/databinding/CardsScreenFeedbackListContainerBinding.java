/*
 * Binds the feedback list container layout to a button group, a card container, a recycler view, a
 * separator and a title. bind looks up six required children in a fixed order and returns the
 * binding only when every lookup succeeds. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.quanerex.android.cards.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cards.screens.ScreenLayoutIds;
import com.quanerex.android.cards.screens.ScreenViewIds;

public final class CardsScreenFeedbackListContainerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AndesButtonGroup buttonGroup;

  @NonNull public final ConstraintLayout cardViewContainer;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Plain View, so any view type under the separator id is accepted.
   */
  @NonNull public final View separator;

  @NonNull public final AndesTextView titleTextView;

  private CardsScreenFeedbackListContainerBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final AndesButtonGroup buttonGroup,
      @NonNull final CardView cardView,
      @NonNull final ConstraintLayout cardViewContainer,
      @NonNull final RecyclerView recyclerView,
      @NonNull final View separator,
      @NonNull final AndesTextView titleTextView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.cardViewContainer = cardViewContainer;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsScreenFeedbackListContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated detached, so the caller must attach getRoot.
    final View root = inflater.inflate(ScreenLayoutIds.cards_screen_feedback_list_container, null, false);
    return bind(root);
  }

  @NonNull
  public static CardsScreenFeedbackListContainerBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each lookup. With the button group, card and container found but
    // recyclerView missing, the exception names recyclerView.
    id = ScreenViewIds.btnGroupListContainer;
    final AndesButtonGroup buttonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id);
    if (buttonGroup != null) {
      id = ScreenViewIds.cardView;
      final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView != null) {
        id = ScreenViewIds.cnlCardViewContainer;
        final ConstraintLayout cardViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cardViewContainer != null) {
          id = ScreenViewIds.recyclerView;
          final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            id = ScreenViewIds.separator;
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator != null) {
              // The list item and Nip bindings use the same titleTextView id. The search covers
              // only views under this root, so another layout's views are not matched unless they
              // are nested inside it.
              id = ScreenViewIds.titleTextView;
              final AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
              if (titleTextView != null) {
                // The root is cast to ConstraintLayout only here, after all six lookups pass, so a
                // wrong root type fails with ClassCastException.
                return new CardsScreenFeedbackListContainerBinding(
                    (ConstraintLayout) rootView,
                    buttonGroup,
                    cardView,
                    cardViewContainer,
                    recyclerView,
                    separator,
                    titleTextView);
              }
            }
          }
        }
      }
    }
    // getResourceName converts the last assigned id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
