/*
 * Binds the error dialog layout. bind requires eight children (two option buttons, a cancel icon,
 * an image icon, two containers, a title and a description) and throws an exception naming the
 * first one that is absent. The finished binding exposes the root, both buttons and the cancel
 * icon. The other five views are required only while binding.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class ErrorDialogFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Both option buttons are required: if either id is missing from the tree, bind fails even
   * though the layout could be shown.
   */
  public final AndesButton btnFirstOption;

  public final AndesButton btnSecondOption;

  /**
   * If the view under this id is not an ImageView, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  public final ImageView cancelIcon;

  private ErrorDialogFragmentBinding(ConstraintLayout root, AndesButton btnFirstOption,
      AndesButton btnSecondOption, ImageView cancelIcon, ImageView imgIcon,
      LinearLayout paymentFlowFcuLinearLayout, ConstraintLayout pointLinearlayout,
      AndesTextView tvDescription, AndesTextView tvTitle) {
    this.root = root;
    this.btnFirstOption = btnFirstOption;
    this.btnSecondOption = btnSecondOption;
    this.cancelIcon = cancelIcon;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false; the caller attaches the returned root.
    final View root = inflater.inflate(LayoutIds.softpos_error_dialog_fragment, null, false);
    return bind(root);
  }

  @NonNull
  public static ErrorDialogFragmentBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = ViewIds.btnFirstOption;
      AndesButton btnFirstOption = ViewBindings.findChildViewById(view, id);
      if (btnFirstOption == null) {
        break missingId;
      }

      id = ViewIds.btnSecondOption;
      AndesButton btnSecondOption = ViewBindings.findChildViewById(view, id);
      if (btnSecondOption == null) {
        break missingId;
      }

      id = ViewIds.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(view, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(view, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ViewIds.payment_flow_fcu_linear_layout;
      LinearLayout paymentFlowFcuLinearLayout = ViewBindings.findChildViewById(view, id);
      if (paymentFlowFcuLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.pointLinearlayout;
      // Typed as ConstraintLayout, so the view under this id must be one or the assignment throws
      // ClassCastException.
      ConstraintLayout pointLinearlayout = ViewBindings.findChildViewById(view, id);
      if (pointLinearlayout == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      AndesTextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AndesTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all eight lookups succeed; the root cast comes last.
      return new ErrorDialogFragmentBinding((ConstraintLayout) view, btnFirstOption, btnSecondOption, cancelIcon, imgIcon, paymentFlowFcuLinearLayout, pointLinearlayout, tvDescription, tvTitle);
    }
    // If only the title is missing, the seven earlier checks pass, id is ViewIds.tvTitle, and the
    // message carries that resource's name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
