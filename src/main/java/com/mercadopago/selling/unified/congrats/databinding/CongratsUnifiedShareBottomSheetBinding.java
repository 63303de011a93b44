/*
 * Binds the share bottom sheet, whose LinearLayout root holds four included rows:
 * email_share_button, print_buyer_button, print_seller_button and sms_share_button. bind finds
 * each row by id in that order and binds it at once with
 * CongratsUnifiedItemBottomSheetBinding.bind, so each row's image, title and spacer are checked
 * before the next row is looked up. A missing row throws a NullPointerException naming the row's
 * id. A row missing an inner view throws from the nested bind with the inner id instead.
 */
package com.mercadopago.selling.unified.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.selling.unified.congrats.LayoutIds;
import com.mercadopago.selling.unified.congrats.ResourceIds;

public final class CongratsUnifiedShareBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each row field is a full nested binding; for example, emailShareButton.itemTitle reaches the
   * title inside the email row.
   */
  @NonNull
  public final CongratsUnifiedItemBottomSheetBinding emailShareButton;

  @NonNull
  public final CongratsUnifiedItemBottomSheetBinding printBuyerButton;

  @NonNull
  public final CongratsUnifiedItemBottomSheetBinding printSellerButton;

  @NonNull
  public final CongratsUnifiedItemBottomSheetBinding smsShareButton;

  private CongratsUnifiedShareBottomSheetBinding(@NonNull final LinearLayout rootView,
      @NonNull final CongratsUnifiedItemBottomSheetBinding emailShareButton,
      @NonNull final CongratsUnifiedItemBottomSheetBinding printBuyerButton,
      @NonNull final CongratsUnifiedItemBottomSheetBinding printSellerButton,
      @NonNull final CongratsUnifiedItemBottomSheetBinding smsShareButton) {
    this.rootView = rootView;
    this.emailShareButton = emailShareButton;
    this.printBuyerButton = printBuyerButton;
    this.printSellerButton = printSellerButton;
    this.smsShareButton = smsShareButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsUnifiedShareBottomSheetBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If print_seller_button is absent, the email and buyer rows are found and bound first, and id
    // holds print_seller_button when the block breaks.
    missingId: {
      id = ResourceIds.email_share_button;
      final View emailShareButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailShareButton == null) {
        break missingId;
      }
      // A failure here names item_image, item_title or view_space_separator, not
      // email_share_button, so the message alone does not say which row was incomplete.
      final CongratsUnifiedItemBottomSheetBinding binding_emailShareButton = CongratsUnifiedItemBottomSheetBinding.bind(emailShareButton);

      id = ResourceIds.print_buyer_button;
      final View printBuyerButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (printBuyerButton == null) {
        break missingId;
      }
      final CongratsUnifiedItemBottomSheetBinding binding_printBuyerButton = CongratsUnifiedItemBottomSheetBinding.bind(printBuyerButton);

      id = ResourceIds.print_seller_button;
      final View printSellerButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (printSellerButton == null) {
        break missingId;
      }
      final CongratsUnifiedItemBottomSheetBinding binding_printSellerButton = CongratsUnifiedItemBottomSheetBinding.bind(printSellerButton);

      id = ResourceIds.sms_share_button;
      final View smsShareButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smsShareButton == null) {
        break missingId;
      }
      final CongratsUnifiedItemBottomSheetBinding binding_smsShareButton = CongratsUnifiedItemBottomSheetBinding.bind(smsShareButton);

      // The root is cast to LinearLayout. Rows are stored only as nested bindings, so each row
      // view is reached through that binding's getRoot().
      return new CongratsUnifiedShareBottomSheetBinding((LinearLayout) rootView, binding_emailShareButton,
          binding_printBuyerButton, binding_printSellerButton, binding_smsShareButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CongratsUnifiedShareBottomSheetBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to its container.
    return bind(inflater.inflate(LayoutIds.isp_sf_congrats_unified_share_bottom_sheet, null, false));
  }
}
