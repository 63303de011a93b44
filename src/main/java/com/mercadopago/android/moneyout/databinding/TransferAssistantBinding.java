/*
 * Binds the transfer assistant layout. It checks that the tree holds a circular progress indicator
 * and a debug text view, then returns a binding that exposes the root ConstraintLayout. inflate
 * builds the tree with no parent. bind throws a NullPointerException naming the first required
 * view it can't find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferAssistantBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private TransferAssistantBinding(ConstraintLayout rootView,
      AndesProgressIndicatorIndeterminate circularProgress, TextView debugTextView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TransferAssistantBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.moneyout_transfer_assistant_activity, null, false));
  }

  /**
   * Both children must be present for binding to succeed. A layout lacking debug_textview fails
   * here with that ID in the message.
   */
  public static TransferAssistantBinding bind(View rootView) {
    int id;
    missingId: {
    id = ViewIds.circular_progress;
    AndesProgressIndicatorIndeterminate circularProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
    if (circularProgress == null) {
      break missingId;
    }

    id = ViewIds.debug_textview;
    TextView debugTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (debugTextView == null) {
      break missingId;
    }

    // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
    // only when both children exist.
    return new TransferAssistantBinding((ConstraintLayout) rootView, circularProgress, debugTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
