/*
 * Binds the scheduled flows details screen, gathering a header component, account type, payment
 * method and transfer option sections, an alert message, a pause switch and cancel and voucher
 * buttons. inflate builds a detached root from the activity layout and hands it to bind. bind
 * resolves ten children in fixed order and, on the first absent one, throws a NullPointerException
 * carrying its resource name. Most of these views are custom components, so each id must sit on a
 * view of that class or a subclass. The component container and nested scroll container are
 * required for bind to succeed but get no field.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.AlertMessage;
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.DetailAccountTypeSection;
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.DetailPaymentMethod;
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.DetailTransferOptionSection;
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.PauseScheduled;
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.ScheduledDetailHeader;

public final class ScheduledFlowsDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DetailAccountTypeSection accountTypeComponent;

  @NonNull
  public final AlertMessage alertMessage;

  @NonNull
  public final AndesButton cancelButton;

  /**
   * Holds the ScheduledDetailHeader component class, not the ScheduledDetailHeaderBinding defined
   * alongside; this binding only keeps the reference.
   */
  @NonNull
  public final ScheduledDetailHeader headerPxComponent;

  @NonNull
  public final DetailTransferOptionSection newTransferOptionComponent;

  /**
   * Typed as PauseScheduled rather than a platform Switch, so toggle handling goes through that
   * class's API.
   */
  @NonNull
  public final PauseScheduled pauseSwitch;

  @NonNull
  public final DetailPaymentMethod paymentComponent;

  @NonNull
  public final AndesButton showVoucherButton;

  /**
   * Receives componentContainer and scrollviewContainer alongside the exposed views, keeping the
   * argument order identical to the lookup order in bind.
   */
  private ScheduledFlowsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailAccountTypeSection accountTypeComponent, @NonNull AlertMessage alertMessage,
      @NonNull AndesButton cancelButton, @NonNull ConstraintLayout componentContainer,
      @NonNull ScheduledDetailHeader headerPxComponent,
      @NonNull DetailTransferOptionSection newTransferOptionComponent,
      @NonNull PauseScheduled pauseSwitch, @NonNull DetailPaymentMethod paymentComponent,
      @NonNull NestedScrollView scrollviewContainer, @NonNull AndesButton showVoucherButton) {
    this.rootView = rootView;
    this.accountTypeComponent = accountTypeComponent;
    this.alertMessage = alertMessage;
    this.cancelButton = cancelButton;
    this.headerPxComponent = headerPxComponent;
    this.newTransferOptionComponent = newTransferOptionComponent;
    this.pauseSwitch = pauseSwitch;
    this.paymentComponent = paymentComponent;
    this.showVoucherButton = showVoucherButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledFlowsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so callers pass getRoot() to setContentView or add it
    // to a container.
    View root = inflater.inflate(LayoutResources.moneyout_scheduled_flows_details_activity, null, false);
    return bind(root);
  }

  @NonNull
  public static ScheduledFlowsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    // id is updated before every lookup, so on a break it holds the child that was not found.
    missingId: {
      id = ViewIds.account_type_component;
      DetailAccountTypeSection accountTypeComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeComponent == null) {
        break missingId;
      }

      id = ViewIds.alert_message;
      AlertMessage alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      // The cancel and show-voucher buttons are both required, so a layout variant without either
      // one fails to bind.
      id = ViewIds.cancel_button;
      AndesButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.component_container;
      ConstraintLayout componentContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      id = ViewIds.header_px_component;
      ScheduledDetailHeader headerPxComponent = ViewBindings.findChildViewById(rootView, id);
      if (headerPxComponent == null) {
        break missingId;
      }

      id = ViewIds.new_transfer_option_component;
      DetailTransferOptionSection newTransferOptionComponent = ViewBindings.findChildViewById(rootView, id);
      if (newTransferOptionComponent == null) {
        break missingId;
      }

      id = ViewIds.pause_switch;
      PauseScheduled pauseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pauseSwitch == null) {
        break missingId;
      }

      id = ViewIds.payment_component;
      DetailPaymentMethod paymentComponent = ViewBindings.findChildViewById(rootView, id);
      if (paymentComponent == null) {
        break missingId;
      }

      id = ViewIds.scrollview_container;
      // The cast targets androidx NestedScrollView; a platform ScrollView with this id fails with
      // ClassCastException.
      NestedScrollView scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = ViewIds.show_voucher_button;
      AndesButton showVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (showVoucherButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all ten lookups, so a root of
      // another type is reported here rather than as a missing view.
      return new ScheduledFlowsDetailsBinding((ConstraintLayout) rootView, accountTypeComponent,
          alertMessage, cancelButton, componentContainer, headerPxComponent,
          newTransferOptionComponent, pauseSwitch, paymentComponent, scrollviewContainer,
          showVoucherButton);
    }
    // Example: if pause_switch is missing, the six lookups before it succeed, id stays
    // ViewIds.pause_switch, and payment_component, scrollview_container and show_voucher_button
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
