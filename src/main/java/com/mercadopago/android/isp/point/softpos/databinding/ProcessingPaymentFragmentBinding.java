/*
 * Binds the payment-processing screen and exposes only its ConstraintLayout root. bind still
 * requires a title text, a description text and an indeterminate progress indicator as children,
 * and builds no binding without them. The three children are passed to the constructor, which
 * stores none of them.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class ProcessingPaymentFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  private ProcessingPaymentFragmentBinding(ConstraintLayout root, AndesTextView loadMessageTitle,
      AndesTextView messageDescription, AndesProgressIndicatorIndeterminate paymentProgress) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProcessingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches getRoot() itself.
    final View root = inflater.inflate(LayoutIds.softpos_fragment_processing_payment, null, false);
    return bind(root);
  }

  @NonNull
  public static ProcessingPaymentFragmentBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      // Checked in the order title, description, progress indicator; the first one absent decides
      // the reported id.
      id = ViewIds.softpos_load_message_title;
      AndesTextView loadMessageTitle = ViewBindings.findChildViewById(view, id);
      if (loadMessageTitle == null) {
        break missingId;
      }

      id = ViewIds.softpos_message_description;
      AndesTextView messageDescription = ViewBindings.findChildViewById(view, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = ViewIds.softpos_payment_progress;
      AndesProgressIndicatorIndeterminate paymentProgress =
          ViewBindings.findChildViewById(view, id);
      if (paymentProgress == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a wrong root type yields ClassCastException,
      // not the missing-view error.
      return new ProcessingPaymentFragmentBinding((ConstraintLayout) view, loadMessageTitle,
          messageDescription, paymentProgress);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve in the view's
    // resources, in which case that exception is raised instead of this message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
