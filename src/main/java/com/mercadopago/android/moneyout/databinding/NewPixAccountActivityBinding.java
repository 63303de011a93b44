/*
 * Binds the form layout for a new account inside a ScrollView root. The layout has four text
 * fields, two dropdowns, an autosuggest list of banks, two text views, a continue button and an
 * inner LinearLayout. bind checks eleven children in a fixed order and stops with an exception at
 * the first missing one, naming its resource. inflate creates the layout without a parent and
 * passes it to bind. Ten of the children are exposed as public fields, with the ScrollView
 * returned by getRoot; callers fill and read the form through those fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.textfield.AndesAutosuggest;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class NewPixAccountActivityBinding implements ViewBinding {

    @NonNull
    public final AndesTextfield accountAgency;

    @NonNull
    public final AndesButton accountContinueButton;

    @NonNull
    public final AndesTextfield accountName;

    @NonNull
    public final AndesTextfield accountNumber;

    @NonNull
    public final AndesDropDownForm accountType;

    @NonNull
    public final AndesAutosuggest bankList;

    @NonNull
    public final AndesTextView formTitle;

    @NonNull
    public final AndesTextfield identificationNumber;

    @NonNull
    public final AndesDropDownForm identificationType;

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AndesTextView screenDescription;

    /**
     * The parameters root and linearLayout are accepted but not stored; root is the same
     * ScrollView as rootView2.
     */
    private NewPixAccountActivityBinding(@NonNull ScrollView rootView2, @NonNull AndesTextfield accountAgency2, @NonNull AndesButton accountContinueButton2, @NonNull AndesTextfield accountName2, @NonNull AndesTextfield accountNumber2, @NonNull AndesDropDownForm accountType2, @NonNull ScrollView root, @NonNull AndesAutosuggest bankList2, @NonNull AndesTextView formTitle2, @NonNull AndesTextfield identificationNumber2, @NonNull AndesDropDownForm identificationType2, @NonNull LinearLayout linearLayout, @NonNull AndesTextView screenDescription2) {
        this.rootView = rootView2;
        this.accountAgency = accountAgency2;
        this.accountContinueButton = accountContinueButton2;
        this.accountName = accountName2;
        this.accountNumber = accountNumber2;
        this.accountType = accountType2;
        this.bankList = bankList2;
        this.formTitle = formTitle2;
        this.identificationNumber = identificationNumber2;
        this.identificationType = identificationType2;
        this.screenDescription = screenDescription2;
    }

    @NonNull
    public static NewPixAccountActivityBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // Lookup order: account_agency, account_continue_button, account_name, account_number,
        // account_type, bank_list, form_title, identification_number, identification_type,
        // moneyout_linearlayout, screen_description. id always holds the id of the lookup that
        // just ran, so the exception reports exactly where the chain stopped.
        int id = ViewIds.account_agency;
        AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, id);
        if (andesTextfield != null) {
            id = ViewIds.account_continue_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = ViewIds.account_name;
                AndesTextfield andesTextfield2 = (AndesTextfield) ViewBindings.findChildViewById(view, id);
                if (andesTextfield2 != null) {
                    id = ViewIds.account_number;
                    AndesTextfield andesTextfield3 = (AndesTextfield) ViewBindings.findChildViewById(view, id);
                    if (andesTextfield3 != null) {
                        id = ViewIds.account_type;
                        AndesDropDownForm andesDropDownForm = (AndesDropDownForm) ViewBindings.findChildViewById(view, id);
                        if (andesDropDownForm != null) {
                            // The ScrollView cast only runs after the first five lookups have
                            // succeeded. With a root that is not a ScrollView, a missing
                            // account_agency still ends in the NullPointerException, while a
                            // complete but differently typed root ends here in a
                            // ClassCastException.
                            ScrollView root = (ScrollView) view;
                            id = ViewIds.bank_list;
                            AndesAutosuggest andesAutosuggest = (AndesAutosuggest) ViewBindings.findChildViewById(view, id);
                            if (andesAutosuggest != null) {
                                id = ViewIds.form_title;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView != null) {
                                    id = ViewIds.identification_number;
                                    AndesTextfield andesTextfield4 = (AndesTextfield) ViewBindings.findChildViewById(view, id);
                                    if (andesTextfield4 != null) {
                                        id = ViewIds.identification_type;
                                        AndesDropDownForm andesDropDownForm2 = (AndesDropDownForm) ViewBindings.findChildViewById(view, id);
                                        if (andesDropDownForm2 != null) {
                                            // The inner LinearLayout is required: if it is
                                            // missing, bind throws, even though no field keeps it.
                                            id = ViewIds.moneyout_linearlayout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (linearLayout != null) {
                                                id = ViewIds.screen_description;
                                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (andesTextView2 != null) {
                                                    // Reached only when all eleven lookups return
                                                    // non-null; the root is passed twice, once as the
                                                    // rootView field and once as the root argument.
                                                    NewPixAccountActivityBinding newPixAccountActivityBinding = new NewPixAccountActivityBinding((ScrollView) view, andesTextfield, andesButton, andesTextfield2, andesTextfield3, andesDropDownForm, root, andesAutosuggest, andesTextView, andesTextfield4, andesDropDownForm2, linearLayout, andesTextView2);
                                                    return newPixAccountActivityBinding;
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
        // Thrown from whichever nested check failed first. For example, if form_title is missing,
        // id was last set to ViewIds.form_title, and the message names that resource, not
        // identification_number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewPixAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached to any parent; the caller, usually an activity, must set
        // getRoot() as its content.
        return bind(inflater.inflate(LayoutResources.moneyout_new_pix_account_activity, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
