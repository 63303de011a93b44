/*
 * Binds the collapsable footer row of the order summary to typed fields. inflate builds the layout
 * with no parent and hands its root to bind. bind looks up eleven children by id in a fixed order
 * and throws with the resource name of the first one missing. Three LinearLayouts (the two summary
 * containers and the one under the linearLayout id) are only checked for presence and are not
 * kept. The root is cast to ConstraintLayout only after every lookup has succeeded.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.summary.view.pill.PillView;

public final class OrderSummaryFooterCollapsableRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesMoneyAmount discountAmount;

  /**
   * Filled from the id ending in value_decimals_discount; the plain decimals view is valueDecimals
   * below.
   */
  @NonNull
  public final TextView summaryValueDecimals;

  /**
   * Filled from the id ending in value_discount, not from the summary value container, which is
   * only checked.
   */
  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final PillView pill;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueDecimals;

  /**
   * Receives the root plus all eleven views but stores only the root and eight views; the three
   * containers are dropped.
   */
  private OrderSummaryFooterCollapsableRowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AndesMoneyAmount discountAmount,
      @NonNull final LinearLayout discountsPayersOrderSummaryFooterSummaryContainerDiscount,
      @NonNull final LinearLayout discountsPayersOrderSummaryFooterSummaryContainerValue,
      @NonNull final TextView summaryValueDecimals, @NonNull final TextView summaryValue,
      @NonNull final PillView pill, @NonNull final View divider,
      @NonNull final LinearLayout linearLayout, @NonNull final TextView title,
      @NonNull final TextView value, @NonNull final TextView valueDecimals) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.summaryValueDecimals = summaryValueDecimals;
    this.summaryValue = summaryValue;
    this.pill = pill;
    this.divider = divider;
    this.title = title;
    this.value = value;
    this.valueDecimals = valueDecimals;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryFooterCollapsableRowBinding bind(@NonNull final View rootView) {
    // id is updated before each lookup, so after a break it holds the missing view's id.
    int id = PayersViewIds.discounts_payers_order_summary_footer_andes_money_amount_discount;
    missingId: {
      AndesMoneyAmount discountAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_summary_container_discount;
      LinearLayout discountsPayersOrderSummaryFooterSummaryContainerDiscount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountsPayersOrderSummaryFooterSummaryContainerDiscount == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_summary_container_value;
      LinearLayout discountsPayersOrderSummaryFooterSummaryContainerValue = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountsPayersOrderSummaryFooterSummaryContainerValue == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_summary_value_decimals_discount;
      TextView summaryValueDecimals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summaryValueDecimals == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_summary_value_discount;
      TextView summaryValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_resume_row_pill;
      PillView pill = (PillView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      // divider is kept as a plain View, so it needs no cast and any view type under that id
      // passes.
      id = PayersViewIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = PayersViewIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = PayersViewIds.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = PayersViewIds.value;
      TextView value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = PayersViewIds.value_decimals;
      TextView valueDecimals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueDecimals == null) {
        break missingId;
      }

      // The cast happens here, after all checks. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new OrderSummaryFooterCollapsableRowBinding((ConstraintLayout) rootView, discountAmount,
          discountsPayersOrderSummaryFooterSummaryContainerDiscount, discountsPayersOrderSummaryFooterSummaryContainerValue, summaryValueDecimals, summaryValue, pill, divider, linearLayout, title, value, valueDecimals);
    }
    // Reached only by a break. For example, a layout missing the pill passes the first five
    // lookups, and the message names the pill's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static OrderSummaryFooterCollapsableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not added anywhere; the caller places
    // getRoot() itself.
    return bind(inflater.inflate(DiscountsPayersLayouts.discounts_payers_order_summary_footer_collapsable_row_view, null, false));
  }
}
