/*
 * Binds a transfer method layout under a ConstraintLayout root: a Badge, an icon image, a
 * separator view and title and description texts. inflate creates it with no parent and passes the
 * root to bind, which requires seven child views by id and reuses the root as one more constructor
 * argument. Five child views plus the root end up in fields; the second image and the icon's
 * FrameLayout are checked but not stored.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.Badge;

public final class TransferMethodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Badge badge;

  @NonNull
  public final ImageView iconDraweeView;

  /**
   * Kept as a plain View, so any view type under this id is accepted and no cast is needed.
   */
  @NonNull
  public final View moneyinCardSeparator;

  @NonNull
  public final TextView transferMethodDescription;

  @NonNull
  public final TextView transferMethodTypeTitle;

  /**
   * Takes nine arguments in lookup order, with the root repeated as moneyoutConstraint1, and
   * stores six of them.
   */
  private TransferMethodItemBinding(@NonNull ConstraintLayout rootView, @NonNull Badge badge,
      @NonNull ImageView iconDraweeView, @NonNull View moneyinCardSeparator,
      @NonNull ImageView moneyoutImageview3, @NonNull ConstraintLayout moneyoutConstraint1,
      @NonNull TextView transferMethodDescription,
      @NonNull FrameLayout transferMethodIconContainer,
      @NonNull TextView transferMethodTypeTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.iconDraweeView = iconDraweeView;
    this.moneyinCardSeparator = moneyinCardSeparator;
    this.transferMethodDescription = transferMethodDescription;
    this.transferMethodTypeTitle = transferMethodTypeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_transfer_method_item, null, false);
    return bind(root);
  }

  @NonNull
  public static TransferMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven id lookups plus one root cast; on failure the reported id is the earliest missing one
    // in the order badge, icon, separator, second image, description, icon container, title.
    missingId: {
      id = ViewIds.badge;
      Badge badge = (Badge) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.icon_drawee_view;
      ImageView iconDraweeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDraweeView == null) {
        break missingId;
      }

      id = ViewIds.moneyin_card_separator;
      // There is no cast here, so this step fails only when the id is absent.
      View moneyinCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moneyinCardSeparator == null) {
        break missingId;
      }

      id = ViewIds.moneyout_imageview3;
      ImageView moneyoutImageview3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moneyoutImageview3 == null) {
        break missingId;
      }

      // Reuses the root instead of searching; id stays at moneyout_imageview3, which cannot be
      // misreported because this step never breaks.
      ConstraintLayout moneyoutConstraint1 = (ConstraintLayout) rootView;

      id = ViewIds.transfer_method_description;
      TextView transferMethodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferMethodDescription == null) {
        break missingId;
      }

      id = ViewIds.transfer_method_icon_container;
      FrameLayout transferMethodIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (transferMethodIconContainer == null) {
        break missingId;
      }

      id = ViewIds.transfer_method_type_title;
      TextView transferMethodTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferMethodTypeTitle == null) {
        break missingId;
      }

      // Reached once all seven lookups have found a view.
      return new TransferMethodItemBinding((ConstraintLayout) rootView, badge, iconDraweeView,
          moneyinCardSeparator, moneyoutImageview3, moneyoutConstraint1, transferMethodDescription,
          transferMethodIconContainer, transferMethodTypeTitle);
    }
    // Turns the last id set before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
