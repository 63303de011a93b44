/*
 * Binds one row of the commons_reasons_row layout, pairing a radio button with its reason text.
 * bind finds the radio button first and the text second. It builds the binding only when both are
 * present and otherwise throws with the missing id's resource name.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ReasonsRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AndesRadioButton radioButtonReason;

  public final AndesTextView tvReason;

  private ReasonsRowBinding(ConstraintLayout rootView,
      AndesRadioButton radioButtonReason, AndesTextView tvReason) {
    this.rootView = rootView;
    this.radioButtonReason = radioButtonReason;
    this.tvReason = tvReason;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a fresh, unattached row, so a list needs one call per row and must attach
   * each root itself.
   */
  public static ReasonsRowBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_reasons_row, null, false));
  }

  public static ReasonsRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.radioButtonReason;
      AndesRadioButton radioButtonReason = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReason == null) {
        break missingId;
      }

      // Reached only after the radio button was found; if the text is missing, the exception names
      // tvReason.
      id = com.quanerex.android.acquisition.commons.CommonsId.tvReason;
      AndesTextView tvReason = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ReasonsRowBinding((ConstraintLayout) rootView, radioButtonReason, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
