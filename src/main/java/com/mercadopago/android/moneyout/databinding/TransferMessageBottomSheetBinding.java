/*
 * Binds a layout whose only bound view is its ConstraintLayout root, so no child is looked up.
 * Both inflate entry points produce a detached root and pass it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;

public final class TransferMessageBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private TransferMessageBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflateWithoutParent, so both entry points return the same kind of detached
    // binding.
    return inflateWithoutParent(inflater);
  }

  @NonNull
  public static TransferMessageBottomSheetBinding inflateWithoutParent(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_transfer_message_bottom_sheet, null, false);
    return bind(root);
  }

  @NonNull
  public static TransferMessageBottomSheetBinding bind(@NonNull View rootView) {

    // With no children to find, this null check and the cast below are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransferMessageBottomSheetBinding((ConstraintLayout) rootView);
  }
}
