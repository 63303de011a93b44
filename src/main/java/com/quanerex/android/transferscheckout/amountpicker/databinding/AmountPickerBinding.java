/*
 * Gives typed access to the amount picker layout. inflate inflates the layout and passes the
 * result to bind. bind finds the required FrameLayout child and casts the root to
 * ConstraintLayout. Both ways of getting a binding end in bind, so its checks apply to fresh and
 * already-inflated views alike.
 */
package com.quanerex.android.transferscheckout.amountpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.amountpicker.AmountPickerIds;
import com.quanerex.android.transferscheckout.amountpicker.AmountPickerLayouts;

public final class AmountPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout container;

  private AmountPickerBinding(
      ConstraintLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AmountPickerBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container; the
    // caller must attach getRoot() itself.
    return bind(inflater.inflate(AmountPickerLayouts.tc_amountpicker_activity_amount_picker_containe, null, false));
  }

  public static AmountPickerBinding bind(View rootView) {
    int fgContainer = AmountPickerIds.fgContainer;
    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, fgContainer);
    // A missing child fails at once, with the resource name in the message, rather than giving a
    // binding whose container is null.
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(fgContainer)));
    }

    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new AmountPickerBinding((ConstraintLayout) rootView, container);
  }
}
