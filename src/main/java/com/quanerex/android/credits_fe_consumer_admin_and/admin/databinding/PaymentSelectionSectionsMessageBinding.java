/*
 * Binds a message block whose root is a FrameLayout: bind requires a card child and a text link
 * child, checked in that order, and throws a NullPointerException naming the first missing id. The
 * binding exposes only the root and the text link.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSelectionSectionsMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextLinkView textLink;

  private PaymentSelectionSectionsMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AndesCard cardView, @NonNull TextLinkView textLink) {
    this.rootView = rootView;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionSectionsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_sections_message, null, false);
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionSectionsMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // The card is looked up as an AndesCard; a view with this id of another class throws
      // ClassCastException on assignment instead of being reported as missing.
      id = ViewIds.cardView;
      AndesCard cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.textLink;
      TextLinkView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after both lookups have passed, so a root of another type
      // fails only once every child is found.
      return new PaymentSelectionSectionsMessageBinding((FrameLayout) rootView, cardView, textLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
