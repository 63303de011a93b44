/*
 * Binds the grouped-accounts item layout, whose root ConstraintLayout itself serves as the
 * container and which holds an image inside a card. bind() takes the root as the container without
 * a lookup. It then requires dashboard_grouped_accounts_image and its image container by id, and
 * fails with a NullPointerException naming the first one missing.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class RecentsSectionItemAccountsBinding implements ViewBinding {

  /**
   * The root view of the transfers_dashboard_core_recents_section_item_accounts.
   */
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind() passes the root for both.
   */
  public final ConstraintLayout container;

  /**
   * The dashboard_grouped_accounts_image image.
   */
  public final ImageView image;

  // The image container is required by bind() but not kept.
  private RecentsSectionItemAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull CardView imageContainer) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsSectionItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(TransfersLayoutIds.transfers_dashboard_core_recents_section_item_accounts, null, false));
  }

  @NonNull
  public static RecentsSectionItemAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and before id is set, so a root that is not a
      // ConstraintLayout throws ClassCastException here and never reaches the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = TransfersViewIds.dashboard_grouped_accounts_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_grouped_accounts_image_container;
      CardView imageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      return new RecentsSectionItemAccountsBinding(container, container, image,
          imageContainer);
    }
    // Only a failed lookup gets here; if the image is missing, id is
    // dashboard_grouped_accounts_image and the card is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
