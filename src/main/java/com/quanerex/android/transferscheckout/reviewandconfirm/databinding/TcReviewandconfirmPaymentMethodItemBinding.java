/*
 * Gives typed access to a list-item layout: an image view and two text views under a
 * ConstraintLayout root, which also serves as the item container. inflate builds the tree and
 * calls bind, which finds the three children by id and throws on the first one missing before the
 * private constructor runs.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAlert;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AndesTextView itemSubtitle;

  @NonNull
  public final AndesTextView itemTitle;

  private TcReviewandconfirmPaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAlert, @NonNull ConstraintLayout itemContainer,
      @NonNull AndesTextView itemSubtitle, @NonNull AndesTextView itemTitle) {
    this.rootView = rootView;
    this.itemAlert = itemAlert;
    this.itemContainer = itemContainer;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcReviewandconfirmPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcReviewandconfirmPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root itself comes back for bind. addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcReviewandconfirmPaymentMethodItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.item_alert;
      ImageView itemAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAlert == null) {
        break missingId;
      }

      // The container is the root view itself, taken by cast with no lookup, so it can never be
      // reported missing. A root of another type throws ClassCastException here, after item_alert
      // was found.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = ViewIds.item_subtitle;
      AndesTextView itemSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = ViewIds.item_title;
      AndesTextView itemTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // itemContainer and the root are the same object, so both fields point at one view.
      return new TcReviewandconfirmPaymentMethodItemBinding((ConstraintLayout) rootView,
          itemAlert, itemContainer, itemSubtitle, itemTitle);
    }
    // For a missing item_title, id still holds it, and the message ends with a name like
    // package:id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
