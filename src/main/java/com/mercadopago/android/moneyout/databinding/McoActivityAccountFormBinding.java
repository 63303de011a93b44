/*
 * Gives typed access to a form layout rooted at a ConstraintLayout that holds text fields,
 * dropdown forms, an autosuggest field, icons, a warning block, titles and a continue button.
 * inflate creates the tree detached from any parent and passes it to bind. bind looks up fifteen
 * children one at a time and builds the binding only when every lookup succeeds. The first missing
 * view stops the chain and becomes an exception naming that view's resource. getRoot returns the
 * root given to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.textfield.AndesAutosuggest;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class McoActivityAccountFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AndesTextfield accountNumberField;

    @NonNull
    public final AndesDropDownForm accountTypeForm;

    @NonNull
    public final AndesAutosuggest bankNameAutosuggest;

    @NonNull
    public final AppCompatImageView cardRegulatedUserIcon;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final LinearLayout fieldsWarningLayout;

    @NonNull
    public final AndesTextfield holderNameField;

    @NonNull
    public final AppCompatImageView holderNameTooltipIcon;

    @NonNull
    public final AndesTextfield idNumberField;

    @NonNull
    public final AndesDropDownForm identificationTypeForm;

    /**
     * Holds the same object as rootLayout, because bind fills both from the cast rootView.
     */
    @NonNull
    public final ConstraintLayout topLevelContainer;

    @NonNull
    public final TextView screenSubtitle;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final TextView warningMessage;

    /**
     * Receives every looked-up view, including the linear container and the nested scroll view,
     * but keeps only those that have matching fields; bind uses those two views only as presence
     * checks.
     */
    private McoActivityAccountFormBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AndesTextfield accountNumberField,
      @NonNull AndesDropDownForm accountTypeForm,
      @NonNull AndesAutosuggest bankNameAutosuggest,
      @NonNull AppCompatImageView cardRegulatedUserIcon,
      @NonNull AndesButton continueButton,
      @NonNull LinearLayout fieldsWarningLayout,
      @NonNull AndesTextfield holderNameField,
      @NonNull AppCompatImageView holderNameTooltipIcon,
      @NonNull AndesTextfield idNumberField,
      @NonNull AndesDropDownForm identificationTypeForm,
      @NonNull LinearLayout mcoFormLinearContainer,
      @NonNull ConstraintLayout topLevelContainer,
      @NonNull NestedScrollView nestedFormMco,
      @NonNull TextView screenSubtitle,
      @NonNull TextView screenTitle,
      @NonNull TextView warningMessage)
    {
        this.rootLayout = rootLayout;
        this.accountNumberField = accountNumberField;
        this.accountTypeForm = accountTypeForm;
        this.bankNameAutosuggest = bankNameAutosuggest;
        this.cardRegulatedUserIcon = cardRegulatedUserIcon;
        this.continueButton = continueButton;
        this.fieldsWarningLayout = fieldsWarningLayout;
        this.holderNameField = holderNameField;
        this.holderNameTooltipIcon = holderNameTooltipIcon;
        this.idNumberField = idNumberField;
        this.identificationTypeForm = identificationTypeForm;
        this.topLevelContainer = topLevelContainer;
        this.screenSubtitle = screenSubtitle;
        this.screenTitle = screenTitle;
        this.warningMessage = warningMessage;
    }

    @NonNull
    public static McoActivityAccountFormBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after any failed check it still holds the id of
        // the view that was missing; the final throw relies on this to name the right view.
        int id = ViewIds.account_number;
        // The cast runs after the lookup, so a view with this id but of another type throws
        // ClassCastException here and never reaches the missing-view message.
        AndesTextfield accountNumberField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
        if(accountNumberField != null) {
            id = ViewIds.account_type;
            AndesDropDownForm accountTypeForm = (AndesDropDownForm) ViewBindings.findChildViewById(rootView, id);
            if(accountTypeForm != null) {
                id = ViewIds.bank_name;
                AndesAutosuggest bankNameAutosuggest = (AndesAutosuggest) ViewBindings.findChildViewById(rootView, id);
                if(bankNameAutosuggest != null) {
                    id = ViewIds.card_view_regulated_user_form;
                    AppCompatImageView cardRegulatedUserIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if(cardRegulatedUserIcon != null) {
                        id = ViewIds.continue_button;
                        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if(continueButton != null) {
                            id = ViewIds.fields_warning;
                            LinearLayout fieldsWarningLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if(fieldsWarningLayout != null) {
                                id = ViewIds.holder_name;
                                AndesTextfield holderNameField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                                if(holderNameField != null) {
                                    id = ViewIds.holder_name_tooltip;
                                    AppCompatImageView holderNameTooltipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if(holderNameTooltipIcon != null) {
                                        id = ViewIds.id_number;
                                        AndesTextfield idNumberField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                                        if(idNumberField != null) {
                                            id = ViewIds.identification_type;
                                            AndesDropDownForm identificationTypeForm = (AndesDropDownForm) ViewBindings.findChildViewById(rootView, id);
                                            if(identificationTypeForm != null) {
                                                id = ViewIds.mco_form_linear_container;
                                                LinearLayout mcoFormLinearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if(mcoFormLinearContainer != null) {
                                                    // Not a lookup: the root itself is cast again, so
                                                    // this step cannot make the chain fall through, and
                                                    // id keeps the container's id until the next
                                                    // assignment.
                                                    ConstraintLayout topLevelContainer = ((ConstraintLayout) rootView);
                                                    id = ViewIds.nested_form_mco;
                                                    NestedScrollView nestedFormMco = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if(nestedFormMco != null) {
                                                        id = ViewIds.screen_subtitle;
                                                        TextView screenSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if(screenSubtitle != null) {
                                                            id = ViewIds.screen_title;
                                                            TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if(screenTitle != null) {
                                                                id = ViewIds.warning_message;
                                                                TextView warningMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if(warningMessage != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the root cast to ConstraintLayout
                                                                    // becomes rootLayout.
                                                                    return new McoActivityAccountFormBinding((ConstraintLayout)rootView, accountNumberField, accountTypeForm, bankNameAutosuggest, cardRegulatedUserIcon, continueButton, fieldsWarningLayout, holderNameField, holderNameTooltipIcon, idNumberField, identificationTypeForm, mcoFormLinearContainer, topLevelContainer, nestedFormMco, screenSubtitle, screenTitle, warningMessage);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, if bank_name is absent, the chain stops at
        // that check with id equal to ViewIds.bank_name, and getResourceName turns it into a
        // package:type/entry string appended after the fixed prefix. A NullPointerException is
        // thrown for every missing view, whichever one it is.
        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
    }

    @NonNull
    public static McoActivityAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, and the
        // root's own layout attributes are not turned into layout params here; the caller must
        // place it in a hierarchy, for example through setContentView.
        View view = inflater.inflate(LayoutResources.moneyout_mco_activity_account_form, null, false);
        return bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout that bind received, the same object as topLevelContainer.
        return rootLayout;
    }

}
