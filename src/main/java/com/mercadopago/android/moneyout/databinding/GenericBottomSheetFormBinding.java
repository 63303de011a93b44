/*
 * Binds the views of a bottom-sheet form layout to typed fields. inflate builds the layout with no
 * parent and hands its root to bind, which looks up six child views by id in a fixed order and
 * stops at the first one that is absent. The constructor stores the root, the continue button, the
 * fields container and the two text views. The outer container and the scroll view must be present
 * for bind to succeed, but no field holds them. Callers attach the tree through getRoot.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class GenericBottomSheetFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it to ConstraintLayout,
   * so a root of any other type throws ClassCastException before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesButton continueButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final AndesTextView formDescription;

  @NonNull
  public final AndesTextView screenTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; allDataContainer
   * and scrollView are accepted to match that lookup list, but no field stores them.
   */
  private GenericBottomSheetFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allDataContainer, @NonNull AndesButton continueButton,
      @NonNull LinearLayout fieldsLayout, @NonNull AndesTextView formDescription,
      @NonNull AndesTextView screenTitle, @NonNull NestedScrollView scrollView) {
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
  public static GenericBottomSheetFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the layout's own root,
    // detached; its layout_* attributes have no parent to resolve against, so the caller supplies
    // params when adding it.
    View root = inflater.inflate(LayoutResources.moneyout_generic_bottom_sheet_form, null, false);
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several views are absent: if continue_button
    // and screen_title are both missing, the block stops at continue_button and never checks the
    // rest.
    missingId: {
      id = ViewIds.all_data_container;
      ConstraintLayout allDataContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (allDataContainer == null) {
        break missingId;
      }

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

      id = ViewIds.form_description;
      AndesTextView formDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (formDescription == null) {
        break missingId;
      }

      id = ViewIds.screen_title;
      AndesTextView screenTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; a view whose id matches but whose type
      // differs has already thrown ClassCastException at its cast.
      return new GenericBottomSheetFormBinding((ConstraintLayout) rootView, allDataContainer,
          continueButton, fieldsLayout, formDescription, screenTitle, scrollView);
    }
    // getResourceName turns the numeric id that was being looked up into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
