/*
 * Binds the transfer checkout container layout: a LinearLayout root with a card, several custom
 * checkout cells and four plain divider views, all exposed as final fields. inflate builds the
 * tree with no parent and passes it to bind. bind resolves fourteen ids one at a time and throws a
 * NullPointerException naming the first id that is absent. The root is cast partway through the
 * lookups, right after the card is found, and only a complete lookup reaches the private
 * constructor.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector.TransferPaymentMethodSelector;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.amount.AmountCell;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector.CollectorComponent;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.frequency.FrequencyCell;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.header.HeaderComponent;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.message.MessageComponent;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod.PaymentMethodComponent;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.scheduledCell.ScheduledCell;

public final class TransferCheckoutContainerBinding implements ViewBinding {
    /**
     * The view bind received; the constructor is handed it twice but stores it only here, and
     * getRoot returns it.
     */
    public final LinearLayout root;

    public final AmountCell amountCell;

    public final CollectorComponent collectorComponent;

    /**
     * Taken from id containerComponentsCard, so the field name and the id differ.
     */
    public final AndesCard card;

    public final ScheduledCell dateComponent;

    /**
     * All four dividers are fetched as plain View with no cast, so any view class under those ids
     * satisfies bind; only their presence is checked.
     */
    public final View dividerDateComponent;

    public final View dividerFrequencyComponent;

    public final View dividerPaymentMethodComponent;

    public final View dividerReferenceComponent;

    public final FrequencyCell frequencyComponent;

    public final HeaderComponent headerComponent;

    /**
     * messageComponent and referenceComponent share a class but come from ids messageComponent and
     * referenceComponent; swapping them in the constructor call would still compile and bind the
     * wrong view.
     */
    public final MessageComponent messageComponent;

    public final PaymentMethodComponent paymentMethodComponent;

    public final TransferPaymentMethodSelector paymentMethodSelectorComponent;

    public final MessageComponent referenceComponent;

    /**
     * The fifth parameter receives the root a second time and is dropped. Argument positions must
     * line up with the call in bind, because neighbours share types: the four View dividers and
     * the two MessageComponent arguments can be swapped without a compile error.
     */
    private TransferCheckoutContainerBinding(LinearLayout root, AmountCell amountCell, CollectorComponent collectorComponent, AndesCard card, LinearLayout linearLayout2, ScheduledCell dateComponent, View dividerDateComponent, View dividerFrequencyComponent, View dividerPaymentMethodComponent, View dividerReferenceComponent, FrequencyCell frequencyComponent, HeaderComponent headerComponent, MessageComponent messageComponent, PaymentMethodComponent paymentMethodComponent, TransferPaymentMethodSelector paymentMethodSelectorComponent, MessageComponent referenceComponent) {
        this.root = root;
        this.amountCell = amountCell;
        this.collectorComponent = collectorComponent;
        this.card = card;
        this.dateComponent = dateComponent;
        this.dividerDateComponent = dividerDateComponent;
        this.dividerFrequencyComponent = dividerFrequencyComponent;
        this.dividerPaymentMethodComponent = dividerPaymentMethodComponent;
        this.dividerReferenceComponent = dividerReferenceComponent;
        this.frequencyComponent = frequencyComponent;
        this.headerComponent = headerComponent;
        this.messageComponent = messageComponent;
        this.paymentMethodComponent = paymentMethodComponent;
        this.paymentMethodSelectorComponent = paymentMethodSelectorComponent;
        this.referenceComponent = referenceComponent;
    }

    /**
     * The ids checked here mix camelCase names such as amountCell with underscore names such as
     * divider_date_component, and each must match its layout id exactly.
     */
    public static TransferCheckoutContainerBinding bind(View view) {
        AmountCell amountCell;
        CollectorComponent collectorComponent;
        AndesCard andesCard;
        ScheduledCell scheduledCell;
        View view2;
        View view3;
        View view4;
        View view5;
        FrequencyCell frequencyCell;
        HeaderComponent headerComponent;
        MessageComponent messageComponent;
        PaymentMethodComponent paymentMethodComponent;
        TransferPaymentMethodSelector transferPaymentMethodSelector;
        MessageComponent messageComponent2;
        // Trace: if amountCell, collectorComponent and containerComponentsCard are found but
        // dateComponent is missing, viewId holds dateComponent when the throw runs, and the root
        // cast has already happened.
        int viewId = ViewIds.amountCell;
        amountCell = (AmountCell) ViewBindings.findChildViewById(view, viewId);
        if (amountCell != null) {
            viewId = ViewIds.collectorComponent;
            collectorComponent = (CollectorComponent) ViewBindings.findChildViewById(view, viewId);
            if (collectorComponent != null) {
                viewId = ViewIds.containerComponentsCard;
                andesCard = (AndesCard) ViewBindings.findChildViewById(view, viewId);
                if (andesCard != null) {
                    // The root cast sits between the card lookup and the date lookup. A
                    // non-LinearLayout root passes the first three checks and then throws a
                    // ClassCastException here, but if one of those three ids is missing, the
                    // NullPointerException is thrown first.
                    LinearLayout linearLayout = (LinearLayout) view;
                    viewId = ViewIds.dateComponent;
                    scheduledCell = (ScheduledCell) ViewBindings.findChildViewById(view, viewId);
                    if (scheduledCell != null) {
                        viewId = ViewIds.divider_date_component;
                        // No cast is needed because findChildViewById already returns View.
                        view2 = ViewBindings.findChildViewById(view, viewId);
                        if (view2 != null) {
                            viewId = ViewIds.divider_frequency_component;
                            view3 = ViewBindings.findChildViewById(view, viewId);
                            if (view3 != null) {
                                viewId = ViewIds.divider_payment_method_component;
                                view4 = ViewBindings.findChildViewById(view, viewId);
                                if (view4 != null) {
                                    viewId = ViewIds.divider_reference_component;
                                    view5 = ViewBindings.findChildViewById(view, viewId);
                                    if (view5 != null) {
                                        viewId = ViewIds.frequencyComponent;
                                        // frequencyComponent is checked only after all four
                                        // dividers, so a missing divider is reported before a
                                        // missing frequency cell.
                                        frequencyCell = (FrequencyCell) ViewBindings.findChildViewById(view, viewId);
                                        if (frequencyCell != null) {
                                            viewId = ViewIds.headerComponent;
                                            headerComponent = (HeaderComponent) ViewBindings.findChildViewById(view, viewId);
                                            if (headerComponent != null) {
                                                viewId = ViewIds.messageComponent;
                                                messageComponent = (MessageComponent) ViewBindings.findChildViewById(view, viewId);
                                                if (messageComponent != null) {
                                                    viewId = ViewIds.paymentMethodComponent;
                                                    paymentMethodComponent = (PaymentMethodComponent) ViewBindings.findChildViewById(view, viewId);
                                                    if (paymentMethodComponent != null) {
                                                        viewId = ViewIds.paymentMethodSelectorComponent;
                                                        transferPaymentMethodSelector = (TransferPaymentMethodSelector) ViewBindings.findChildViewById(view, viewId);
                                                        if (transferPaymentMethodSelector != null) {
                                                            viewId = ViewIds.referenceComponent;
                                                            messageComponent2 = (MessageComponent) ViewBindings.findChildViewById(view, viewId);
                                                            if (messageComponent2 != null) {
                                                                // linearLayout is passed twice, first as the root
                                                                // and again as the constructor's fifth argument.
                                                                return new TransferCheckoutContainerBinding(linearLayout, amountCell, collectorComponent, andesCard, linearLayout, scheduledCell, view2, view3, view4, view5, frequencyCell, headerComponent, messageComponent, paymentMethodComponent, transferPaymentMethodSelector, messageComponent2);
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
        // getResourceName gives the full package:type/entry name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static TransferCheckoutContainerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the caller must add getRoot to its own
        // container.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_transfer_checkout_containter, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
