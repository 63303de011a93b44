/*
 * Gives typed, final references to the input, message and action views of the transfer form
 * layout, which is rooted in a ConstraintLayout. inflate creates the tree with no parent and
 * passes it to bind. bind resolves sixteen child ids in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming it. The private constructor is reached only
 * after every lookup succeeds, so a built binding holds a non-null reference in each child field.
 * The scroll container must be present for bind to succeed, but no field exposes it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes;
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector.CollectorComponent;

public final class FormBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final AndesTextfield accountName;

    /**
     * Comes from id account_number; the secure input below comes from a separate id, and bind
     * requires both views to exist together.
     */
    public final AndesTextfield accountNumber;

    /**
     * Found by id account_number_secure_input; it is a distinct view from accountNumber, not
     * another reference to it.
     */
    public final CardNumberInputAndes accountNumberSecureInput;

    public final ImageView badgeIconPill;

    public final AndesDropDownForm bankListDropdown;

    public final AndesCheckbox checkBoxSaveContact;

    /**
     * Taken from id collector_user_info, and cast to the custom collector view class, so the
     * layout must declare that exact class or a subclass.
     */
    public final CollectorComponent collectorUserInfo;

    public final AndesTextfield conceptNumber;

    /**
     * A ConstraintLayout found by id constraint_message; it has the same type as rootView but is a
     * different view below the root.
     */
    public final ConstraintLayout constraintMessage;

    public final AndesButton continueButton;

    public final AndesMessage message;

    /**
     * Comes from id message_revamp, while message above comes from id message; bind requires both
     * to be present.
     */
    public final AndesTextView messageRevamp;

    public final AndesTextfield referenceNumber;

    public final RegulatedFlowBannerView regulatedFlowBanner;

    public final AndesTextView screenTitle;

    /**
     * The scroll view from fields_scroll arrives in twelfth place and is not stored. Argument
     * order must match the call in bind: four text fields and two text views share types, so
     * swapping any pair would still compile and silently bind the wrong view.
     */
    private FormBinding(ConstraintLayout rootView, AndesTextfield accountName, AndesTextfield accountNumber, CardNumberInputAndes accountNumberSecureInput, ImageView badgeIconPill, AndesDropDownForm bankListDropdown, AndesCheckbox checkBoxSaveContact, CollectorComponent collectorUserInfo, AndesTextfield conceptNumber, ConstraintLayout constraintMessage, AndesButton continueButton, ScrollView fieldsScroll, AndesMessage message, AndesTextView messageRevamp, AndesTextfield referenceNumber, RegulatedFlowBannerView regulatedFlowBanner, AndesTextView screenTitle) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.accountNumberSecureInput = accountNumberSecureInput;
        this.badgeIconPill = badgeIconPill;
        this.bankListDropdown = bankListDropdown;
        this.checkBoxSaveContact = checkBoxSaveContact;
        this.collectorUserInfo = collectorUserInfo;
        this.conceptNumber = conceptNumber;
        this.constraintMessage = constraintMessage;
        this.continueButton = continueButton;
        this.message = message;
        this.messageRevamp = messageRevamp;
        this.referenceNumber = referenceNumber;
        this.regulatedFlowBanner = regulatedFlowBanner;
        this.screenTitle = screenTitle;
    }

    /**
     * findChildViewById searches below the root and never matches the root itself; a root that is
     * not a ViewGroup makes every lookup return null, so bind throws for account_name.
     */
    public static FormBinding bind(View view) {
        AndesTextfield andesTextfield;
        AndesTextfield andesTextfield2;
        CardNumberInputAndes cardNumberInputAndes;
        ImageView imageView;
        AndesDropDownForm andesDropDownForm;
        AndesCheckbox andesCheckbox;
        CollectorComponent collectorComponent;
        AndesTextfield andesTextfield3;
        ConstraintLayout constraintLayout;
        AndesButton andesButton;
        ScrollView scrollView;
        AndesMessage andesMessage;
        AndesTextView andesTextView;
        AndesTextfield andesTextfield4;
        RegulatedFlowBannerView regulatedFlowBannerView;
        AndesTextView andesTextView2;
        // Trace: if account_name through badge_icon_pill resolve but bank_list_dropdown does not,
        // viewId was last set to bank_list_dropdown, the exception names that id, and the later
        // ids are never searched.
        int viewId = ViewIds.account_name;
        // Each cast trusts the layout: a view with this id but of another class throws a
        // ClassCastException here rather than the NullPointerException below.
        andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, viewId);
        if (andesTextfield != null) {
            viewId = ViewIds.account_number;
            andesTextfield2 = (AndesTextfield) ViewBindings.findChildViewById(view, viewId);
            if (andesTextfield2 != null) {
                viewId = ViewIds.account_number_secure_input;
                cardNumberInputAndes = (CardNumberInputAndes) ViewBindings.findChildViewById(view, viewId);
                if (cardNumberInputAndes != null) {
                    viewId = ViewIds.badge_icon_pill;
                    imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = ViewIds.bank_list_dropdown;
                        andesDropDownForm = (AndesDropDownForm) ViewBindings.findChildViewById(view, viewId);
                        if (andesDropDownForm != null) {
                            viewId = ViewIds.check_box_save_contact;
                            andesCheckbox = (AndesCheckbox) ViewBindings.findChildViewById(view, viewId);
                            if (andesCheckbox != null) {
                                viewId = ViewIds.collector_user_info;
                                collectorComponent = (CollectorComponent) ViewBindings.findChildViewById(view, viewId);
                                if (collectorComponent != null) {
                                    viewId = ViewIds.concept_number;
                                    andesTextfield3 = (AndesTextfield) ViewBindings.findChildViewById(view, viewId);
                                    if (andesTextfield3 != null) {
                                        viewId = ViewIds.constraint_message;
                                        constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (constraintLayout != null) {
                                            viewId = ViewIds.continue_button;
                                            andesButton = (AndesButton) ViewBindings.findChildViewById(view, viewId);
                                            if (andesButton != null) {
                                                viewId = ViewIds.fields_scroll;
                                                // fields_scroll must exist for bind to return, even
                                                // though the constructor drops the reference.
                                                scrollView = (ScrollView) ViewBindings.findChildViewById(view, viewId);
                                                if (scrollView != null) {
                                                    viewId = ViewIds.message;
                                                    andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, viewId);
                                                    if (andesMessage != null) {
                                                        viewId = ViewIds.message_revamp;
                                                        andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (andesTextView != null) {
                                                            viewId = ViewIds.reference_number;
                                                            andesTextfield4 = (AndesTextfield) ViewBindings.findChildViewById(view, viewId);
                                                            if (andesTextfield4 != null) {
                                                                viewId = ViewIds.regulated_flow_banner;
                                                                regulatedFlowBannerView = (RegulatedFlowBannerView) ViewBindings.findChildViewById(view, viewId);
                                                                if (regulatedFlowBannerView != null) {
                                                                    viewId = ViewIds.screen_title;
                                                                    andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (andesTextView2 != null) {
                                                                        // The root is cast only after all sixteen lookups
                                                                        // succeed, so a layout with the right children but a
                                                                        // different root class fails here with a
                                                                        // ClassCastException.
                                                                        return new FormBinding((ConstraintLayout) view, andesTextfield, andesTextfield2, cardNumberInputAndes, imageView, andesDropDownForm, andesCheckbox, collectorComponent, andesTextfield3, constraintLayout, andesButton, scrollView, andesMessage, andesTextView, andesTextfield4, regulatedFlowBannerView, andesTextView2);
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
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FormBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root unattached and ignores its layout_
        // attributes; the caller attaches getRoot.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_activity_form, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
