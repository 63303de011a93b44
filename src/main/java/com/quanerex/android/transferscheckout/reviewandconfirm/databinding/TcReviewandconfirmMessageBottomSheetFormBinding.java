/*
 * Gives typed access to the views of one form layout: a constraint layout, a button, a linear
 * layout, two text views and a nested scroll view, plus the root. Both inflate methods build the
 * tree from the layout resource and pass it to bind. bind finds each child by id and only then
 * calls the private constructor, so every instance holds six non-null views. The root must be a
 * ConstraintLayout.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmMessageBottomSheetFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allDataContainer;

  @NonNull
  public final AndesButton continueButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final AndesTextView formDescription;

  @NonNull
  public final AndesTextView screenTitle;

  @NonNull
  public final NestedScrollView scrollView;

  private TcReviewandconfirmMessageBottomSheetFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allDataContainer, @NonNull AndesButton continueButton,
      @NonNull LinearLayout fieldsLayout, @NonNull AndesTextView formDescription,
      @NonNull AndesTextView screenTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.allDataContainer = allDataContainer;
    this.continueButton = continueButton;
    this.fieldsLayout = fieldsLayout;
    this.formDescription = formDescription;
    this.screenTitle = screenTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root gets no layout params from a container, and the caller
   * adds getRoot() to a view group itself.
   */
  @NonNull
  public static TcReviewandconfirmMessageBottomSheetFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcReviewandconfirmMessageBottomSheetFormBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: the parent only supplies layout params, and attaching with
    // addView below keeps root as the value passed to bind. With attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_message_bottom_sheet_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcReviewandconfirmMessageBottomSheetFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if both continue_button and
    // scroll_view are absent the error names continue_button. A view of another type under one of
    // these ids throws ClassCastException at its cast.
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

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new TcReviewandconfirmMessageBottomSheetFormBinding((ConstraintLayout) rootView,
          allDataContainer, continueButton, fieldsLayout, formDescription, screenTitle, scrollView);
    }
    // For a missing fields_layout, id still holds that id, and the message ends with its full name
    // in the form package:id/fields_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
