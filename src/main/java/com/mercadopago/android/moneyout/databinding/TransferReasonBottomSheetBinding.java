/*
 * Binds the transfer reason bottom sheet layout to typed references for its apply button,
 * separator, scrolling area, top rectangle and reason list. inflate builds the tree with no parent
 * and hands it to bind. bind checks seven child IDs in a fixed order, casts the root to
 * ConstraintLayout and builds the binding. The first missing ID ends binding with a
 * NullPointerException that names it, so the constructor runs only once every check has passed.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferReasonBottomSheetBinding implements ViewBinding {
  public final MeliButton applyTransferReasonButton;
  /**
   * Typed as a plain View, so bind accepts any widget with this ID without a cast. The same holds
   * for topRectangle.
   */
  public final View buttonSeparator;
  public final NestedScrollView reasonsNestedView;
  public final View topRectangle;
  /**
   * Same ConstraintLayout as transferReasonBottomSheetContent, the root that getRoot returns.
   */
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout transferReasonBottomSheetContent;
  public final RecyclerView transferReasonList;

  private TransferReasonBottomSheetBinding(ConstraintLayout transferReasonBottomSheetContent,
      MeliButton applyTransferReasonButton, View buttonSeparator,
      LinearLayout reasonsButtonListContainer, AndesRadioButtonGroup reasonsGroup,
      NestedScrollView reasonsNestedView, View topRectangle, ConstraintLayout rootLayout,
      RecyclerView transferReasonList) {
    this.transferReasonBottomSheetContent = transferReasonBottomSheetContent;
    this.applyTransferReasonButton = applyTransferReasonButton;
    this.buttonSeparator = buttonSeparator;
    this.reasonsNestedView = reasonsNestedView;
    this.topRectangle = topRectangle;
    this.rootLayout = rootLayout;
    this.transferReasonList = transferReasonList;
  }

  /**
   * Returns transferReasonBottomSheetContent, the view bind received as rootView.
   */
  @Override
  public final View getRoot() {
    return transferReasonBottomSheetContent;
  }

  /**
   * Inflates with no parent and without attaching, so the sheet's root layout params are not
   * applied against a parent here. The caller attaches getRoot() itself.
   */
  public static TransferReasonBottomSheetBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.moneyout_fragment_transfer_reason_bottom_sheet, null, false));
  }

  /**
   * id is reassigned before each lookup, so a break leaves it pointing at the failing view for the
   * message built after the block. Only the first miss in this order is reported.
   */
  public static TransferReasonBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
    id = ViewIds.apply_transfer_reason_button;
    MeliButton applyTransferReasonButton = (MeliButton) ViewBindings.findChildViewById(rootView, id);
    if (applyTransferReasonButton == null) {
      break missingId;
    }

    id = ViewIds.button_separator;
    View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
    if (buttonSeparator == null) {
      break missingId;
    }

    id = ViewIds.reasons_button_list_container;
    LinearLayout reasonsButtonListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (reasonsButtonListContainer == null) {
      break missingId;
    }

    id = ViewIds.reasons_group;
    AndesRadioButtonGroup reasonsGroup = (AndesRadioButtonGroup) ViewBindings.findChildViewById(rootView, id);
    if (reasonsGroup == null) {
      break missingId;
    }

    id = ViewIds.reasons_nested_view;
    NestedScrollView reasonsNestedView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
    if (reasonsNestedView == null) {
      break missingId;
    }

    id = ViewIds.top_rectangle;
    View topRectangle = ViewBindings.findChildViewById(rootView, id);
    if (topRectangle == null) {
      break missingId;
    }

    // The root cast sits between lookups. It runs only after the first six checks pass, and a root
    // that is not a ConstraintLayout throws ClassCastException before transfer_reason_list is
    // checked.
    ConstraintLayout transferReasonBottomSheetContent = (ConstraintLayout) rootView;

    id = ViewIds.transfer_reason_list;
    RecyclerView transferReasonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (transferReasonList == null) {
      break missingId;
    }

    // The root layout is passed twice: as the binding's root and as its own view field.
    return new TransferReasonBottomSheetBinding(transferReasonBottomSheetContent, applyTransferReasonButton, buttonSeparator, reasonsButtonListContainer, reasonsGroup, reasonsNestedView, topRectangle, transferReasonBottomSheetContent, transferReasonList);
    }
    // Turns the failing ID into its package:type/entry resource name for the message. An ID
    // without a name makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
