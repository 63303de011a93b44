/*
 * Binds a fixed row layout holding a button, a title, a value view and a separate decimals view.
 * bind looks up the four children by id in that order and returns a binding holding all of them.
 * At the first one missing, it throws with that id's resource name. The root view is stored as
 * given, with no cast.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class OrderSummaryFixedRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AndesButton fixedRowButton;

  @NonNull
  public final TextView fixedRowTitle;

  @NonNull
  public final TextView fixedRowValue;

  @NonNull
  public final TextView fixedRowValueDecimals;

  private OrderSummaryFixedRowBinding(@NonNull final View rootView,
      @NonNull final AndesButton fixedRowButton, @NonNull final TextView fixedRowTitle,
      @NonNull final TextView fixedRowValue, @NonNull final TextView fixedRowValueDecimals) {
    this.rootView = rootView;
    this.fixedRowButton = fixedRowButton;
    this.fixedRowTitle = fixedRowTitle;
    this.fixedRowValue = fixedRowValue;
    this.fixedRowValueDecimals = fixedRowValueDecimals;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryFixedRowBinding bind(@NonNull final View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the view that was absent.
    int id = PayersViewIds.discounts_payers_order_summary_footer_fixed_row_button;
    missingId: {
      AndesButton fixedRowButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fixedRowButton == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_fixed_row_title;
      TextView fixedRowTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fixedRowTitle == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_fixed_row_value;
      TextView fixedRowValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fixedRowValue == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer_fixed_row_value_decimals;
      TextView fixedRowValueDecimals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fixedRowValueDecimals == null) {
        break missingId;
      }

      return new OrderSummaryFixedRowBinding(rootView, fixedRowButton, fixedRowTitle, fixedRowValue,
          fixedRowValueDecimals);
    }
    // For example, if only the decimals view is missing, the first three lookups pass and the
    // message names its id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
