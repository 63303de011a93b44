/*
 * Wraps an already built amount-properties view tree so callers get typed references to its money
 * amount, the nested expense-control-state binding, two side layouts and two text views. bind
 * walks the tree once and checks each required child. It then either builds the binding or throws
 * an exception naming the first id it could not find. inflate builds a detached tree from the
 * expense control layout and passes it straight to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

/**
 * The type Amount properties binding.
 */
public final class AmountPropertiesBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final ConstraintLayout root;

  /**
   * The Amount.
   */
  public final AndesMoneyAmount amount;

  /**
   * The Expense control state.
   */
  public final ExpenseControlStateBinding expenseControlState;

  /**
   * The Left constraint layout.
   */
  public final ConstraintLayout leftConstraintLayout;

  /**
   * The Right linear layout.
   */
  public final LinearLayoutCompat rightLinearLayout;

  /**
   * The Title.
   */
  public final TextView title;

  /**
   * The Value.
   */
  public final TextView value;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there;
   * callers can therefore use each public field without null handling.
   */
  private AmountPropertiesBinding(ConstraintLayout rootView,
      AndesMoneyAmount amount,
      ExpenseControlStateBinding expenseControlState,
      ConstraintLayout leftConstraintLayout,
      LinearLayoutCompat rightLinearLayout,
      TextView title,
      TextView value) {
    this.root = rootView;
    this.amount = amount;
    this.expenseControlState = expenseControlState;
    this.leftConstraintLayout = leftConstraintLayout;
    this.rightLinearLayout = rightLinearLayout;
    this.title = title;
    this.value = value;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Binds the given root view and returns the view binding object.
   *
   * @return the view binding object
   */
  public static AmountPropertiesBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Because id is
    // reassigned before each lookup, it still holds the id that failed when the throw below runs.
    missingId: {
      id = ComponentIds.amount_properties;
      AndesMoneyAmount amount = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ComponentIds.expense_control_state;
      View expenseControlState = ViewBindings.findChildViewById(rootView, id);
      if (expenseControlState == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; it wraps the
      // views under the found expense-control-state view.
      ExpenseControlStateBinding binding_expenseControlState = ExpenseControlStateBinding.bind(expenseControlState);

      id = ComponentIds.left_constraint_layout;
      ConstraintLayout leftConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftConstraintLayout == null) {
        break missingId;
      }

      id = ComponentIds.right_linear_layout;
      LinearLayoutCompat rightLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      id = ComponentIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ComponentIds.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new AmountPropertiesBinding((ConstraintLayout) rootView, amount,
          binding_expenseControlState, leftConstraintLayout, rightLinearLayout, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout view and returns the view binding object.
   *
   * @return the view binding object
   */
  public static AmountPropertiesBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree comes back detached, so the caller
    // must add getRoot() to a parent itself.
    View rootView = inflater.inflate(ComponentLayouts.credits_ui_components_expense_control_layout, null, false);
    return bind(rootView);
  }

}
