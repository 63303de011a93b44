/*
 * Binds the invoice information dialog layout, whose root is a LinearLayout. inflate creates the
 * tree without a parent and passes it to bind, which checks twenty-four children in a fixed order.
 * Five of these children are included layouts, and each is handed to LabelValueLayoutBinding.bind
 * as soon as it is found. The shared id variable is set before every lookup, including the lookups
 * written inside if conditions, so a missing child stops the chain and the exception names its id.
 * The binding keeps the root and the two divider views as fields.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

/**
 * Instances come only from bind, so the three fields are non-null once constructed.
 */
public final class InvoiceInfoDialogBinding implements ViewBinding {
    /**
     * The two dividers are typed as plain View because bind does not cast them, so any widget
     * under those ids is accepted.
     */
    public final View invoiceInfoDivider;
    public final View invoiceInfoDividerDetail;
    public final LinearLayout rootView;

    /**
     * Receives every view bind resolved, in lookup order with the root first. bind calls it only
     * after all twenty-four checks pass.
     */
    private InvoiceInfoDialogBinding(LinearLayout rootView, LinearLayout containerInvoiceInfoTvDueDate, LabelValueLayoutBinding invoiceAlias, LabelValueLayoutBinding invoiceBaseAmount, LinearLayout invoiceContainer, LabelValueLayoutBinding invoiceDescription, LinearLayout invoiceInfoContainerDetail, View invoiceInfoDivider, View invoiceInfoDividerDetail, AndesTextView invoiceInfoTvBarcode, AndesTextView invoiceInfoTvBarcodeTitle, AndesTextView invoiceInfoTvBeneficiary, AndesTextView invoiceInfoTvBeneficiaryDocument, AndesTextView invoiceInfoTvBeneficiaryNickname, AndesTextView invoiceInfoTvBeneficiaryTitle, AndesTextView invoiceInfoTvDetail, AndesTextView invoiceInfoTvDueDate, AndesTextView invoiceInfoTvDueDateTitle, AndesTextView invoiceInfoTvIssuer, AndesTextView invoiceInfoTvMessage, AndesTextView invoiceInfoTvPayer, AndesTextView invoiceInfoTvPayerDocument, AndesTextView invoiceInfoTvPayerTitle, LabelValueLayoutBinding invoiceInterest, LabelValueLayoutBinding invoiceTotalAmount) {
        this.rootView = rootView;
        this.invoiceInfoDivider = invoiceInfoDivider;
        this.invoiceInfoDividerDetail = invoiceInfoDividerDetail;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root. A missing child
     * makes bind throw.
     */
    public static InvoiceInfoDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_invoice_info_dialog, null, false));
    }

    public static InvoiceInfoDialogBinding bind(View rootView) {
        // These are declared without values so they can be assigned inside the if conditions
        // below. This lets one condition both look up an included view and test it for null.
        View invoiceAliasView;
        View invoiceDescriptionView;
        View invoiceInterestView;
        // The due-date container is looked up first. If it is null, the && short-circuits, the
        // alias id is never assigned, and the exception names the container id.
        int id = BillPaymentsViewIds.container_invoice_info_tv_due_date;
        LinearLayout containerInvoiceInfoTvDueDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // id is reassigned inside the condition before the alias lookup, so a missing alias still
        // reports the alias id. For example, if the container is found and the alias is missing,
        // id equals invoiceAlias at the throw.
        if (containerInvoiceInfoTvDueDate != null && (invoiceAliasView = ViewBindings.findChildViewById(rootView, id = BillPaymentsViewIds.invoiceAlias)) != null) {
            // The included alias view is passed to LabelValueLayoutBinding.bind at once, before
            // any later lookup runs.
            LabelValueLayoutBinding invoiceAlias = LabelValueLayoutBinding.bind(invoiceAliasView);
            id = BillPaymentsViewIds.invoiceBaseAmount;
            View invoiceBaseAmountView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceBaseAmountView != null) {
                // The second included layout, the base amount, is bound the same way as soon as
                // its view is found.
                LabelValueLayoutBinding invoiceBaseAmount = LabelValueLayoutBinding.bind(invoiceBaseAmountView);
                id = BillPaymentsViewIds.invoiceContainer;
                LinearLayout invoiceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                // Same pattern as the alias: a null invoiceContainer short-circuits before id
                // moves to invoiceDescription, so the message names the container.
                if (invoiceContainer != null && (invoiceDescriptionView = ViewBindings.findChildViewById(rootView, id = BillPaymentsViewIds.invoiceDescription)) != null) {
                    LabelValueLayoutBinding invoiceDescription = LabelValueLayoutBinding.bind(invoiceDescriptionView);
                    id = BillPaymentsViewIds.invoice_info_container_detail;
                    // The detail container must be present for bind to succeed, even though the
                    // binding keeps no field for it.
                    LinearLayout invoiceInfoContainerDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (invoiceInfoContainerDetail != null) {
                        id = BillPaymentsViewIds.invoice_info_divider;
                        // The divider lookups are not cast, so they succeed for any view under
                        // these ids.
                        View invoiceInfoDivider = ViewBindings.findChildViewById(rootView, id);
                        if (invoiceInfoDivider != null) {
                            id = BillPaymentsViewIds.invoice_info_divider_detail;
                            View invoiceInfoDividerDetail = ViewBindings.findChildViewById(rootView, id);
                            if (invoiceInfoDividerDetail != null) {
                                id = BillPaymentsViewIds.invoice_info_tv_barcode;
                                // Each text view cast assumes an AndesTextView in the layout. A
                                // different widget under the id throws ClassCastException rather
                                // than reaching the null check.
                                AndesTextView invoiceInfoTvBarcode = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (invoiceInfoTvBarcode != null) {
                                    id = BillPaymentsViewIds.invoice_info_tv_barcode_title;
                                    AndesTextView invoiceInfoTvBarcodeTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (invoiceInfoTvBarcodeTitle != null) {
                                        id = BillPaymentsViewIds.invoice_info_tv_beneficiary;
                                        AndesTextView invoiceInfoTvBeneficiary = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (invoiceInfoTvBeneficiary != null) {
                                            id = BillPaymentsViewIds.invoice_info_tv_beneficiary_document;
                                            AndesTextView invoiceInfoTvBeneficiaryDocument = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (invoiceInfoTvBeneficiaryDocument != null) {
                                                id = BillPaymentsViewIds.invoice_info_tv_beneficiary_nickname;
                                                AndesTextView invoiceInfoTvBeneficiaryNickname = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (invoiceInfoTvBeneficiaryNickname != null) {
                                                    id = BillPaymentsViewIds.invoice_info_tv_beneficiary_title;
                                                    AndesTextView invoiceInfoTvBeneficiaryTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (invoiceInfoTvBeneficiaryTitle != null) {
                                                        id = BillPaymentsViewIds.invoice_info_tv_detail;
                                                        AndesTextView invoiceInfoTvDetail = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (invoiceInfoTvDetail != null) {
                                                            id = BillPaymentsViewIds.invoice_info_tv_due_date;
                                                            AndesTextView invoiceInfoTvDueDate = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (invoiceInfoTvDueDate != null) {
                                                                id = BillPaymentsViewIds.invoice_info_tv_due_date_title;
                                                                AndesTextView invoiceInfoTvDueDateTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (invoiceInfoTvDueDateTitle != null) {
                                                                    id = BillPaymentsViewIds.invoice_info_tv_issuer;
                                                                    AndesTextView invoiceInfoTvIssuer = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (invoiceInfoTvIssuer != null) {
                                                                        id = BillPaymentsViewIds.invoice_info_tv_message;
                                                                        AndesTextView invoiceInfoTvMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (invoiceInfoTvMessage != null) {
                                                                            id = BillPaymentsViewIds.invoice_info_tv_payer;
                                                                            AndesTextView invoiceInfoTvPayer = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (invoiceInfoTvPayer != null) {
                                                                                id = BillPaymentsViewIds.invoice_info_tv_payer_document;
                                                                                AndesTextView invoiceInfoTvPayerDocument = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (invoiceInfoTvPayerDocument != null) {
                                                                                    id = BillPaymentsViewIds.invoice_info_tv_payer_title;
                                                                                    AndesTextView invoiceInfoTvPayerTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    // Same in-condition pattern: a null payer title
                                                                                    // short-circuits before id moves to invoiceInterest,
                                                                                    // so the message names the payer title.
                                                                                    if (invoiceInfoTvPayerTitle != null && (invoiceInterestView = ViewBindings.findChildViewById(rootView, id = BillPaymentsViewIds.invoiceInterest)) != null) {
                                                                                        LabelValueLayoutBinding invoiceInterest = LabelValueLayoutBinding.bind(invoiceInterestView);
                                                                                        id = BillPaymentsViewIds.invoiceTotalAmount;
                                                                                        View invoiceTotalAmountView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (invoiceTotalAmountView != null) {
                                                                                            // The last included view is bound here. It is the
                                                                                            // fifth LabelValueLayoutBinding, after alias, base
                                                                                            // amount, description and interest.
                                                                                            LabelValueLayoutBinding invoiceTotalAmount = LabelValueLayoutBinding.bind(invoiceTotalAmountView);
                                                                                            // Reached only when every lookup has succeeded. The
                                                                                            // root must be a LinearLayout, or this cast throws
                                                                                            // ClassCastException.
                                                                                            return new InvoiceInfoDialogBinding((LinearLayout) rootView, containerInvoiceInfoTvDueDate, invoiceAlias, invoiceBaseAmount, invoiceContainer, invoiceDescription, invoiceInfoContainerDetail, invoiceInfoDivider, invoiceInfoDividerDetail, invoiceInfoTvBarcode, invoiceInfoTvBarcodeTitle, invoiceInfoTvBeneficiary, invoiceInfoTvBeneficiaryDocument, invoiceInfoTvBeneficiaryNickname, invoiceInfoTvBeneficiaryTitle, invoiceInfoTvDetail, invoiceInfoTvDueDate, invoiceInfoTvDueDateTitle, invoiceInfoTvIssuer, invoiceInfoTvMessage, invoiceInfoTvPayer, invoiceInfoTvPayerDocument, invoiceInfoTvPayerTitle, invoiceInterest, invoiceTotalAmount);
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
                        }
                    }
                }
            }
        }
        // Every null result falls through to this single throw. getResourceName converts id to its
        // package:type/entry name, and itself throws Resources.NotFoundException for an unknown
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
