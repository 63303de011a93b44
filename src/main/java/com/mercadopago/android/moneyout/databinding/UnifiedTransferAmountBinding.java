/*
 * Wraps a layout rooted at a ConstraintLayout with an amount field and a CollectorComponent. It
 * also holds a description text field alongside a drop-down form, a warning message, a banner, a
 * tooltip image and a continue button inside scroll and bottom containers. inflate passes the
 * inflated tree to bind, which resolves fifteen children by id in a fixed order. bind throws a
 * NullPointerException naming the first absent child. When every child exists, the private
 * constructor stores fourteen of them and stores the root under two fields, root and rootLayout.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView;
import com.mercadopago.android.moneyout.commons.uicomponents.WarningMessage;
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector.CollectorComponent;

public final class UnifiedTransferAmountBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AndesTextView amountDestination;

    public final MoneyOutAmount amountField;

    public final LinearLayout bottomContainer;

    public final CollectorComponent collectorUserInfo;

    public final AndesButton continueButton;

    public final ConstraintLayout dropdownContainer;

    public final AndesTextView labelDescription;

    public final ConstraintLayout linearLabel;

    /**
     * rootView
     */
    public final ConstraintLayout rootLayout;

    public final RegulatedFlowBannerView regulatedFlowBanner;

    public final ConstraintLayout scrollviewContainer;

    public final ImageView tooltipDescription;

    public final AndesTextfield transferDescription;

    public final AndesDropDownForm transferDescriptionList;

    public final WarningMessage warningMessage;

    /**
     * scrollView is checked by bind but assigned to no field, so the ScrollView is reachable only
     * through the view tree; rootLayout is the same object passed as root.
     */
    private UnifiedTransferAmountBinding(ConstraintLayout root, AndesTextView amountDestination, MoneyOutAmount amountField, LinearLayout bottomContainer, CollectorComponent collectorUserInfo, AndesButton continueButton, ConstraintLayout dropdownContainer, AndesTextView labelDescription, ConstraintLayout linearLabel, ConstraintLayout rootLayout, ScrollView scrollView, RegulatedFlowBannerView regulatedFlowBanner, ConstraintLayout scrollviewContainer, ImageView tooltipDescription, AndesTextfield transferDescription, AndesDropDownForm transferDescriptionList, WarningMessage warningMessage) {
        this.root = root;
        this.amountDestination = amountDestination;
        this.amountField = amountField;
        this.bottomContainer = bottomContainer;
        this.collectorUserInfo = collectorUserInfo;
        this.continueButton = continueButton;
        this.dropdownContainer = dropdownContainer;
        this.labelDescription = labelDescription;
        this.linearLabel = linearLabel;
        this.rootLayout = rootLayout;
        this.regulatedFlowBanner = regulatedFlowBanner;
        this.scrollviewContainer = scrollviewContainer;
        this.tooltipDescription = tooltipDescription;
        this.transferDescription = transferDescription;
        this.transferDescriptionList = transferDescriptionList;
        this.warningMessage = warningMessage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups follow alphabetical id order from amount_destination to warning_message. If both
     * continue_button and warning_message are missing, the message names continue_button because
     * it is checked first.
     */
    public static UnifiedTransferAmountBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = com.mercadopago.android.moneyout.ViewIds.amount_destination;
            AndesTextView amountDestination = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountDestination == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.amount_field;
            // The view under amount_field must be a MoneyOutAmount, or this cast fails with
            // ClassCastException instead of the missing-view error.
            MoneyOutAmount amountField = (MoneyOutAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountField == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.bottom_container;
            LinearLayout bottomContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_user_info;
            CollectorComponent collectorUserInfo = (CollectorComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorUserInfo == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.continue_button;
            AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.dropdown_container;
            ConstraintLayout dropdownContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dropdownContainer == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.label_description;
            AndesTextView labelDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelDescription == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.linear_label;
            ConstraintLayout linearLabel = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLabel == null) {
                break missingId;
            }

            // The root cast comes after eight successful lookups. A root of another type is
            // reported here only when amount_destination through linear_label all exist; otherwise
            // one of them is named as missing first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Required for bind to succeed even though no field keeps it; if this id is removed
            // from the layout, every bind throws.
            id = com.mercadopago.android.moneyout.ViewIds.moneyout_scrollview;
            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.regulated_flow_banner;
            RegulatedFlowBannerView regulatedFlowBanner = (RegulatedFlowBannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (regulatedFlowBanner == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.scrollview_container;
            ConstraintLayout scrollviewContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollviewContainer == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.tooltip_description;
            ImageView tooltipDescription = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tooltipDescription == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.transfer_description;
            AndesTextfield transferDescription = (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferDescription == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.transfer_description_list;
            // transfer_description and transfer_description_list are both required, so the text
            // field and the drop-down form must both exist in the layout for bind to succeed.
            AndesDropDownForm transferDescriptionList = (AndesDropDownForm) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferDescriptionList == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.warning_message;
            WarningMessage warningMessage = (WarningMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            // The same rootView object is passed twice, once cast as root and once as rootLayout,
            // so both fields refer to one view.
            return new UnifiedTransferAmountBinding((ConstraintLayout) rootView, amountDestination,
                    amountField, bottomContainer, collectorUserInfo, continueButton,
                    dropdownContainer, labelDescription, linearLabel, rootLayout, scrollView,
                    regulatedFlowBanner, scrollviewContainer, tooltipDescription,
                    transferDescription, transferDescriptionList, warningMessage);
        }
        // Reached only by a break, with id set to the lookup that returned null, for example
        // tooltip_description if that was the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UnifiedTransferAmountBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_activity_unified_transfer_amount, null, false);
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // the caller places it itself.
        return bind(root);
    }
}
