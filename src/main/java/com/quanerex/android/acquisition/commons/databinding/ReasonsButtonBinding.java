/*
 * Binds the commons_reasons_button_andes layout, a root holding one required button. bind finds
 * the button by the buttonAndes id and returns the binding, or throws naming that id when it is
 * absent.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;

public final class ReasonsButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AndesButton buttonAndes;

  private ReasonsButtonBinding(ConstraintLayout rootView,
      AndesButton buttonAndes) {
    this.rootView = rootView;
    this.buttonAndes = buttonAndes;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ReasonsButtonBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_reasons_button_andes, null, false));
  }

  public static ReasonsButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.buttonAndes;
      AndesButton buttonAndes = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAndes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after the button has already been found.
      return new ReasonsButtonBinding((ConstraintLayout) rootView, buttonAndes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
