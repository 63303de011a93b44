/*
 * Gives typed access to a form layout's views. inflate creates the layout detached from any parent
 * and passes the root to bind, which resolves five child ids in order and builds the binding only
 * if all of them exist. The scroll view around the fields must be present, yet only the root, the
 * continue button, the fields container and the two TextViews are kept as fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class GenericFormBinding implements ViewBinding {
  /**
   * Also the value getRoot returns; bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesButton continueButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  /**
   * Typed as plain TextView, so a view of any TextView subclass under this id passes the cast in
   * bind.
   */
  @NonNull
  public final TextView formDescription;

  @NonNull
  public final TextView screenTitle;

  private GenericFormBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButton continueButton,
      @NonNull LinearLayout fieldsLayout, @NonNull ScrollView fieldsScroll,
      @NonNull TextView formDescription, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.fieldsLayout = fieldsLayout;
    this.formDescription = formDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached nowhere until the caller adds it
    // to a container.
    View root = inflater.inflate(LayoutResources.moneyout_generic_form, null, false);
    return bind(root);
  }

  @NonNull
  public static GenericFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run continue_button, fields_layout, fields_scroll, form_description, screen_title; a
    // layout missing both fields_scroll and screen_title reports fields_scroll.
    missingId: {
      id = ViewIds.continue_button;
      AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.fields_layout;
      LinearLayout fieldsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = ViewIds.fields_scroll;
      // Each cast assumes the view with this id has the named type; a mismatch throws
      // ClassCastException instead of the missing-view error below.
      ScrollView fieldsScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (fieldsScroll == null) {
        break missingId;
      }

      id = ViewIds.form_description;
      TextView formDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formDescription == null) {
        break missingId;
      }

      id = ViewIds.screen_title;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new GenericFormBinding((ConstraintLayout) rootView, continueButton, fieldsLayout,
          fieldsScroll, formDescription, screenTitle);
    }
    // Runs only after a break; id still holds the failed lookup, which getResourceName renders as
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
