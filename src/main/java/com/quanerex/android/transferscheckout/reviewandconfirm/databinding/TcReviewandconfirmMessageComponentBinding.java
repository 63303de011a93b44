/*
 * Gives typed access to the views of a message row layout: a plain view, three text views, a
 * linear layout and a constraint layout, under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind, which finds each child by id and reports the first one missing. Only then
 * does the private constructor run, so every field of an instance is non-null.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonTapZone;

  @NonNull
  public final AndesTextView messageAction;

  @NonNull
  public final LinearLayout messageComponent;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final AndesTextView messageTitle;

  @NonNull
  public final AndesTextView messageValue;

  private TcReviewandconfirmMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonTapZone, @NonNull AndesTextView messageAction,
      @NonNull LinearLayout messageComponent, @NonNull ConstraintLayout messageContainer,
      @NonNull AndesTextView messageTitle, @NonNull AndesTextView messageValue) {
    this.rootView = rootView;
    this.buttonTapZone = buttonTapZone;
    this.messageAction = messageAction;
    this.messageComponent = messageComponent;
    this.messageContainer = messageContainer;
    this.messageTitle = messageTitle;
    this.messageValue = messageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcReviewandconfirmMessageComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcReviewandconfirmMessageComponentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; the parent
    // only sizes layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcReviewandconfirmMessageComponentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The first failed lookup in this order decides the error, so a missing button_tap_zone is
    // reported before any of the text views.
    missingId: {
      id = ViewIds.button_tap_zone;
      // Kept as a plain View with no cast, so any view type under button_tap_zone is accepted,
      // unlike the casts below, which throw ClassCastException on a wrong type.
      View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
      if (buttonTapZone == null) {
        break missingId;
      }

      id = ViewIds.message_action;
      AndesTextView messageAction = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageAction == null) {
        break missingId;
      }

      id = ViewIds.message_component;
      LinearLayout messageComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageComponent == null) {
        break missingId;
      }

      id = ViewIds.message_container;
      ConstraintLayout messageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ViewIds.message_title;
      AndesTextView messageTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = ViewIds.message_value;
      AndesTextView messageValue = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws here only after all six
      // children were found.
      return new TcReviewandconfirmMessageComponentBinding((ConstraintLayout) rootView,
          buttonTapZone, messageAction, messageComponent, messageContainer, messageTitle,
          messageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
