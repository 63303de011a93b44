/*
 * Binds the remaining-accounts item layout, exposing its root and the
 * dashboard_grouped_accounts_remaining text. bind() requires that text and then the
 * dashboard_grouped_accounts_remaining_container card, in that order. It throws a
 * NullPointerException naming the first absent id, and builds the binding only when both are
 * found.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class RecentsSectionItemAccountsRemainingBinding implements ViewBinding {

  /**
   * The root view of the transfers_dashboard_core_recents_section_item_accounts_remaining.
   */
  public final ConstraintLayout rootView;

  /**
   * The dashboard_grouped_accounts_remaining text.
   */
  public final AndesTextView remainingText;

  // The remaining container is required by bind() but not kept.
  private RecentsSectionItemAccountsRemainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextView remainingText, @NonNull CardView remainingContainer) {
    // Only the root and the text are assigned, so a caller needing the card has to search
    // getRoot() for it directly.
    this.rootView = rootView;
    this.remainingText = remainingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsSectionItemAccountsRemainingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() to a hierarchy.
    return bind(inflater.inflate(TransfersLayoutIds.transfers_dashboard_core_recents_section_item_accounts_remaining, null, false));
  }

  @NonNull
  public static RecentsSectionItemAccountsRemainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = TransfersViewIds.dashboard_grouped_accounts_remaining;
      // Cast to the text view type the field declares; a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      AndesTextView remainingText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_grouped_accounts_remaining_container;
      CardView remainingContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (remainingContainer == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root of another type surfaces here as
      // ClassCastException.
      return new RecentsSectionItemAccountsRemainingBinding((ConstraintLayout) rootView,
          remainingText, remainingContainer);
    }
    // Example: if the text is present but the card is not, id still holds
    // dashboard_grouped_accounts_remaining_container, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
