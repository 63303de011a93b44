/*
 * Maps a header layout onto six TextView fields: amount, currency symbol, decimals, title,
 * transfer reason and transfer tax. inflate creates the layout without a parent and delegates to
 * bind, which finds each view under the root by id and constructs the binding once all six exist.
 * Every view that bind locates is stored, so the binding exposes the whole header through its
 * fields and getRoot.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class HeaderSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * amount, currencySymbol and decimals are separate views, so a caller showing a value must fill
   * each one; nothing here splits or formats a number.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView decimals;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferReason;

  @NonNull
  public final TextView transferTax;

  /**
   * Private, so bind is the only path in and every field is non-null once an instance exists.
   */
  private HeaderSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView currencySymbol, @NonNull TextView decimals, @NonNull TextView title,
      @NonNull TextView transferReason, @NonNull TextView transferTax) {
    this.rootView = rootView;
    this.amount = amount;
    this.currencySymbol = currencySymbol;
    this.decimals = decimals;
    this.title = title;
    this.transferReason = transferReason;
    this.transferTax = transferTax;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_header_section, null, false);
    return bind(root);
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // amount is checked first and transfer_tax last; when several views are absent, the earliest
    // one in that order is the one reported.
    missingId: {
      id = ViewIds.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.currency_symbol;
      TextView currencySymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = ViewIds.decimals;
      TextView decimals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decimals == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.transfer_reason;
      TextView transferReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferReason == null) {
        break missingId;
      }

      id = ViewIds.transfer_tax;
      TextView transferTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferTax == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even after every child was found.
      return new HeaderSectionBinding((ConstraintLayout) rootView, amount, currencySymbol, decimals,
          title, transferReason, transferTax);
    }
    // id keeps the value set just before the failing lookup, so getResourceName reports that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
