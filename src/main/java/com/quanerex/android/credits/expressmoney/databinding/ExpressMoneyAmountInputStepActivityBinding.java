/*
 * Binds the views of the amount input step layout to typed fields, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id, wraps the two included rows in their own binding
 * classes, and passes everything to the private constructor. The fields are final, so each binding
 * keeps the same view references for its whole life.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

/**
 * Every public field refers to a view inside the tree that getRoot returns, because bind only
 * searches below that root.
 */
public final class ExpressMoneyAmountInputStepActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included confirm row is reached through its own binding class instead of being held here
   * as a plain View.
   */
  @NonNull
  public final ExpressMoneySemiboldRowItemBinding amountInputConfirmRow;

  @NonNull
  public final EditText amountInputEditText;

  @NonNull
  public final TextView amountInputTitle;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  /**
   * Nested binding built from the view found under feedback_in_app_access.
   */
  @NonNull
  public final ExpressMoneyLinkTextItemBinding feedbackInAppAccess;

  @NonNull
  public final TextView footerInputText;

  @NonNull
  public final LinearLayout optionSelector;

  @NonNull
  public final TextView optionSelectorTitle;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final CoordinatorLayout snackBarComponent;

  @NonNull
  public final LinearLayout termOptions;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ExpressMoneyAmountInputStepActivityBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ExpressMoneySemiboldRowItemBinding amountInputConfirmRow,
                                                     @NonNull EditText amountInputEditText, @NonNull TextView amountInputTitle,
                                                     @NonNull LinearLayout bottomContainer,
                                                     @NonNull LinearLayoutCompat buttonsContainer,
                                                     @NonNull ExpressMoneyLinkTextItemBinding feedbackInAppAccess,
                                                     @NonNull TextView footerInputText, @NonNull LinearLayout optionSelector,
                                                     @NonNull TextView optionSelectorTitle, @NonNull ScrollView scrollContainer,
                                                     @NonNull CoordinatorLayout snackBarComponent, @NonNull LinearLayout termOptions) {
    this.rootView = rootView;
    this.amountInputConfirmRow = amountInputConfirmRow;
    this.amountInputEditText = amountInputEditText;
    this.amountInputTitle = amountInputTitle;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.feedbackInAppAccess = feedbackInAppAccess;
    this.footerInputText = footerInputText;
    this.optionSelector = optionSelector;
    this.optionSelectorTitle = optionSelectorTitle;
    this.scrollContainer = scrollContainer;
    this.snackBarComponent = snackBarComponent;
    this.termOptions = termOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressMoneyAmountInputStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressMoneyAmountInputStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches, so parent's layout params still apply. If true
    // were passed here, inflate would return parent instead of this layout's root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.express_money_amount_input_step_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressMoneyAmountInputStepActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if bottom_container is absent, the first four lookups succeed, the break
    // leaves id equal to R.id.bottom_container, and the exception names that view.
    missingId: {
      id = R.id.amount_input_confirm_row;
      View amountInputConfirmRow = ViewBindings.findChildViewById(rootView, id);
      if (amountInputConfirmRow == null) {
        break missingId;
      }
      // The found view is wrapped by the included row's binding class rather than stored as a raw
      // View.
      ExpressMoneySemiboldRowItemBinding binding_amountInputConfirmRow = ExpressMoneySemiboldRowItemBinding.bind(amountInputConfirmRow);

      id = R.id.amount_input_edit_text;
      // The cast requires the layout to declare this id on an EditText; any other type throws
      // ClassCastException, not the missing-view error.
      EditText amountInputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInputEditText == null) {
        break missingId;
      }

      id = R.id.amount_input_title;
      TextView amountInputTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountInputTitle == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.feedback_in_app_access;
      View feedbackInAppAccess = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInAppAccess == null) {
        break missingId;
      }
      ExpressMoneyLinkTextItemBinding binding_feedbackInAppAccess = ExpressMoneyLinkTextItemBinding.bind(feedbackInAppAccess);

      id = R.id.footer_input_text;
      TextView footerInputText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerInputText == null) {
        break missingId;
      }

      id = R.id.option_selector;
      LinearLayout optionSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSelector == null) {
        break missingId;
      }

      id = R.id.option_selector_title;
      TextView optionSelectorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionSelectorTitle == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.snack_bar_component;
      CoordinatorLayout snackBarComponent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackBarComponent == null) {
        break missingId;
      }

      id = R.id.term_options;
      LinearLayout termOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termOptions == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the layout's root must be a
      // ConstraintLayout, or this cast throws.
      return new ExpressMoneyAmountInputStepActivityBinding((ConstraintLayout) rootView,
          binding_amountInputConfirmRow, amountInputEditText, amountInputTitle, bottomContainer,
          buttonsContainer, binding_feedbackInAppAccess, footerInputText, optionSelector,
          optionSelectorTitle, scrollContainer, snackBarComponent, termOptions);
    }
    // Turns the numeric id left by the failed lookup into its readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here, so no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
