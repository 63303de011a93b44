/*
 * Wraps a layout whose only view is an AndesButton and exposes that view as both root and button.
 * The inflate methods load the layout and pass its view to bind, which does the cast.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;

public final class ButtonComponentBinding implements ViewBinding {

  @NonNull
  public final AndesButton root;

  @NonNull
  public final AndesButton button;

  private ButtonComponentBinding(@NonNull AndesButton rootView, @NonNull AndesButton button) {
    this.root = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ButtonComponentBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the button itself, so root and button hold the same object. A view of
    // any other type fails here with ClassCastException.
    AndesButton button = (AndesButton) rootView;

    return new ButtonComponentBinding((AndesButton) rootView, button);
  }

  @NonNull
  public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any parent.
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_button_component, null, false);
    return bind(root);
  }

  /** Inflates the layout and adds its root to parent. */
  @NonNull
  public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent without attaching still gives the root layout parameters from parent. The
    // explicit addView then appends it as the last child.
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_button_component, parent, false);
    parent.addView(root);
    return bind(root);
  }
}
