/*
 * Binds a ConstraintLayout-rooted item layout to its single required AndesButton child. inflate
 * creates the tree detached from any parent and hands it to bind, which finds the button by ID and
 * throws if the layout lacks it.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class ButtonItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AndesButton andesButtonAction;

  private ButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesButton andesButtonAction) {
    this.root = rootView;
    this.andesButtonAction = andesButtonAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id keeps the
    // ID last tried, so the message names the view that was missing.
    missingId: {
      id = ResourceIds.andes_button_action;
      AndesButton andesButtonAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (andesButtonAction == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a root that is not a ConstraintLayout
      // raises ClassCastException only once the button has been found.
      return new ButtonItemBinding((ConstraintLayout) rootView, andesButtonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_button_item, null, false);
    return bind(root);
  }
}
