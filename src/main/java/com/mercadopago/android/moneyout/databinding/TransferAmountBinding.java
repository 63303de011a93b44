/*
 * Gathers typed references to the children of the tree inflated from
 * LayoutResources.moneyout_transfer_amount_activity_mco, or of any tree passed to bind. bind
 * checks each required ViewIds entry in turn and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.WarningMessage;
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount;

public final class TransferAmountBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as rootLayout, because bind passes the cast root for both
     * parameters. Either field can be used to reach the tree's root.
     */
    public final ConstraintLayout rootView;
    public final TextView amountDestination;
    public final MoneyOutAmount amountField;
    public final AppCompatImageView cardViewRegulatedUserCalcu;
    public final AndesButton continueButton;
    public final ConstraintLayout rootLayout;
    public final AndesTextfield transferDescription;
    public final WarningMessage warningMessage;

    /**
     * Parameters follow bind's lookup order. The constructor does no null checks and only assigns
     * fields, relying on bind to have found every view first.
     */
    private TransferAmountBinding(ConstraintLayout rootView, TextView amountDestination, MoneyOutAmount amountField, LinearLayout bottomContainer, AppCompatImageView cardViewRegulatedUserCalcu, AndesButton continueButton, CheckBox moneyAdvanceCheck, ConstraintLayout rootLayout, ScrollView moneyoutScrollview, AndesTextfield transferDescription, WarningMessage warningMessage) {
        this.rootView = rootView;
        this.amountDestination = amountDestination;
        this.amountField = amountField;
        this.cardViewRegulatedUserCalcu = cardViewRegulatedUserCalcu;
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.transferDescription = transferDescription;
        this.warningMessage = warningMessage;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TransferAmountBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, so the root element's layout_ attributes are not
        // applied. The caller has to attach getRoot() to a container itself.
        return bind(inflater.inflate(LayoutResources.moneyout_transfer_amount_activity_mco, null, false));
    }

    /**
     * Each lookup first sets i to the ID it searches. When one returns null, control falls out of
     * the nested ifs with i naming that ID. The casts also require each element to match its
     * declared class, or a ClassCastException is thrown instead.
     */
    public static TransferAmountBinding bind(View rootView) {
        int i = ViewIds.amount_destination;
        TextView amountDestination = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (amountDestination != null) {
            i = ViewIds.amount_field;
            MoneyOutAmount amountField = (MoneyOutAmount) ViewBindings.findChildViewById(rootView, i);
            if (amountField != null) {
                i = ViewIds.bottom_container;
                LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (bottomContainer != null) {
                    i = ViewIds.card_view_regulated_user_calcu;
                    AppCompatImageView cardViewRegulatedUserCalcu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (cardViewRegulatedUserCalcu != null) {
                        i = ViewIds.continue_button;
                        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, i);
                        if (continueButton != null) {
                            i = ViewIds.money_advance_check;
                            CheckBox moneyAdvanceCheck = (CheckBox) ViewBindings.findChildViewById(rootView, i);
                            if (moneyAdvanceCheck != null) {
                                // The root is cast to ConstraintLayout only after
                                // money_advance_check is found. A root element of another class
                                // fails here with a ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                i = ViewIds.moneyout_scrollview;
                                ScrollView moneyoutScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                                if (moneyoutScrollview != null) {
                                    i = ViewIds.transfer_description;
                                    AndesTextfield transferDescription = (AndesTextfield) ViewBindings.findChildViewById(rootView, i);
                                    if (transferDescription != null) {
                                        i = ViewIds.warning_message;
                                        WarningMessage warningMessage = (WarningMessage) ViewBindings.findChildViewById(rootView, i);
                                        if (warningMessage != null) {
                                            // Reached only when all nine lookups succeed.
                                            // rootLayout fills both the rootView and rootLayout
                                            // parameters.
                                            return new TransferAmountBinding(rootLayout, amountDestination, amountField, bottomContainer, cardViewRegulatedUserCalcu, continueButton, moneyAdvanceCheck, rootLayout, moneyoutScrollview, transferDescription, warningMessage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here. getResourceName(i) puts the full name of the missing ID
        // in the message, and any views after it in the sequence were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
