/*
 * Binds the account form layout: a screen title, a bank autosuggest, an account number input,
 * account name and reference number fields, a message and a continue button, all exposed as final
 * fields. inflate creates a detached root from the layout resource and passes it to bind. bind
 * resolves eight required children in a fixed order and fails on the first absent one, so a
 * returned binding always holds non-null views. The fields_scroll child must also be present for
 * binding to succeed.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textfield.AndesAutosuggest;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountFormMlmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesTextfield accountName;

  @NonNull
  public final CardNumberInputAndes accountNumber;

  @NonNull
  public final AndesAutosuggest bankList;

  @NonNull
  public final AndesButton continueButton;

  @NonNull
  public final AndesMessage message;

  @NonNull
  public final AndesTextfield referenceNumber;

  @NonNull
  public final TextView screenTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it receives the
   * scroll view along with the other children, and only the views declared as fields are reachable
   * afterwards.
   */
  private AccountFormMlmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextfield accountName, @NonNull CardNumberInputAndes accountNumber,
      @NonNull AndesAutosuggest bankList, @NonNull AndesButton continueButton,
      @NonNull ScrollView fieldsScroll, @NonNull AndesMessage message,
      @NonNull AndesTextfield referenceNumber, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.bankList = bankList;
    this.continueButton = continueButton;
    this.message = message;
    this.referenceNumber = referenceNumber;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFormMlmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the root stays detached, so add getRoot() to a
    // container to display it.
    View root = inflater.inflate(LayoutResources.moneyout_account_form_mlm, null, false);
    return bind(root);
  }

  @NonNull
  public static AccountFormMlmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so at any break it holds the identifier of the child
    // that was not found.
    missingId: {
      id = ViewIds.account_name;
      AndesTextfield accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = ViewIds.account_number;
      // A view with this id but a type other than CardNumberInputAndes fails the implicit cast
      // with ClassCastException before the null check runs.
      CardNumberInputAndes accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = ViewIds.bank_list;
      AndesAutosuggest bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      AndesButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The scroll container is required: if the layout lacks it, bind throws even though every
      // exposed field was found.
      id = ViewIds.fields_scroll;
      ScrollView fieldsScroll = ViewBindings.findChildViewById(rootView, id);
      if (fieldsScroll == null) {
        break missingId;
      }

      id = ViewIds.message;
      AndesMessage message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.reference_number;
      AndesTextfield referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = ViewIds.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type is reported only after
      // all eight children resolve.
      return new AccountFormMlmBinding((ConstraintLayout) rootView, accountName, accountNumber,
          bankList, continueButton, fieldsScroll, message, referenceNumber, screenTitle);
    }
    // Example: with bank_list removed from the layout, account_name and account_number resolve,
    // then the block breaks with id equal to ViewIds.bank_list, and getResourceName turns it into
    // the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
