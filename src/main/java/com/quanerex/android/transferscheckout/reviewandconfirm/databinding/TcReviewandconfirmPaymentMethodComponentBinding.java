/*
 * Gives typed access to the views of a payment-method section layout: a plain view, two text
 * views, a linear layout, a constraint layout, a recycler view and an image view, under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and calls bind, which
 * resolves the seven children by id in a fixed order and throws on the first missing one.
 * Construction is private to bind, so every instance carries seven non-null views. Nothing here
 * sets up the recycler's adapter or layout manager.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmPaymentMethodComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonTapZone;

  @NonNull
  public final AndesTextView paymentMethodAction;

  @NonNull
  public final LinearLayout paymentMethodComponent;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final AndesTextView paymentMethodTitle;

  @NonNull
  public final ImageView paymentMethodTooltip;

  private TcReviewandconfirmPaymentMethodComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonTapZone, @NonNull AndesTextView paymentMethodAction,
      @NonNull LinearLayout paymentMethodComponent,
      @NonNull ConstraintLayout paymentMethodContainer,
      @NonNull RecyclerView paymentMethodRecycler, @NonNull AndesTextView paymentMethodTitle,
      @NonNull ImageView paymentMethodTooltip) {
    this.rootView = rootView;
    this.buttonTapZone = buttonTapZone;
    this.paymentMethodAction = paymentMethodAction;
    this.paymentMethodComponent = paymentMethodComponent;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodTooltip = paymentMethodTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcReviewandconfirmPaymentMethodComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcReviewandconfirmPaymentMethodComponentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_payment_method_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcReviewandconfirmPaymentMethodComponentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so with both payment_method_recycler and
    // payment_method_tooltip absent, only payment_method_recycler is named.
    missingId: {
      id = ViewIds.button_tap_zone;
      // No cast, so any view type under button_tap_zone passes, while the typed lookups below
      // throw ClassCastException if the id is on a view of another type.
      View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
      if (buttonTapZone == null) {
        break missingId;
      }

      id = ViewIds.payment_method_action;
      AndesTextView paymentMethodAction = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAction == null) {
        break missingId;
      }

      id = ViewIds.payment_method_component;
      LinearLayout paymentMethodComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodComponent == null) {
        break missingId;
      }

      id = ViewIds.payment_method_container;
      ConstraintLayout paymentMethodContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = ViewIds.payment_method_recycler;
      RecyclerView paymentMethodRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycler == null) {
        break missingId;
      }

      id = ViewIds.payment_method_title;
      AndesTextView paymentMethodTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = ViewIds.payment_method_tooltip;
      ImageView paymentMethodTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTooltip == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a ConstraintLayout
      // fails this cast.
      return new TcReviewandconfirmPaymentMethodComponentBinding((ConstraintLayout) rootView,
          buttonTapZone, paymentMethodAction, paymentMethodComponent, paymentMethodContainer,
          paymentMethodRecycler, paymentMethodTitle, paymentMethodTooltip);
    }
    // id still holds the id that failed, so the message ends with its resource name, such as
    // package:id/payment_method_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
