/*
 * Holds typed references to the views of the review-and-confirm fragment layout, so callers reach
 * each child through a field instead of repeated id lookups. A caller either inflates the layout
 * through one of the inflate overloads, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by id under the root in a
 * fixed order and casts it to the field's type. Only when every lookup succeeds does it build the
 * immutable binding through the private constructor; otherwise the first missing id stops the
 * lookups and is reported by name in a NullPointerException.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.amount.AmountComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.FrequencyComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.scheduled.ScheduledComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.collector.CollectorComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.header.HeaderComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.MessageComponent;

public final class TcReviewandconfirmReviewAndConfirmFragmentBinding implements ViewBinding {

    /**
     * The inflated layout's root, exposed only through getRoot; bind casts whatever root it is
     * given to ConstraintLayout without a check.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AmountComponent amountComponent;

    @NonNull
    public final CollectorComponent collectorComponent;

    /**
     * conceptComponent, messageComponent and referenceComponent share the MessageComponent type
     * and differ only by the id bind finds each of them under.
     */
    @NonNull
    public final MessageComponent conceptComponent;

    /**
     * The same object as rootView, because bind takes it from the root itself rather than from a
     * child lookup; it is the public handle to the root, while rootView stays private behind
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout containerRoot;

    @NonNull
    public final ScheduledComponent dateComponent;

    /**
     * The dividers are kept as plain View, so any view class placed under their ids satisfies
     * bind.
     */
    @NonNull
    public final View dividerBetweenConceptAndReference;

    @NonNull
    public final View dividerDateComponent;

    @NonNull
    public final View dividerFrequencyComponent;

    @NonNull
    public final View dividerPaymentMethodComponent;

    @NonNull
    public final View dividerReferenceComponent;

    @NonNull
    public final FrequencyComponent frequencyComponent;

    @NonNull
    public final HeaderComponent headerComponent;

    @NonNull
    public final MessageComponent messageComponent;

    @NonNull
    public final ConstraintLayout nestedChildContainer;

    @NonNull
    public final PaymentMethodComponent paymentMethodComponent;

    @NonNull
    public final MessageComponent referenceComponent;

    @NonNull
    public final AndesBottomSheet rycBottomSheet;

    @NonNull
    public final NestedScrollView rycScrollView;

    @NonNull
    public final AndesCard tcRycBodyCard;

    @NonNull
    public final AndesCard tcRycMessageCard;

    /**
     * Private so that instances come only from bind, which passes an argument here only after its
     * lookup returned non-null; the constructor just stores the references.
     */
    private TcReviewandconfirmReviewAndConfirmFragmentBinding(@NonNull ConstraintLayout rootView,
                                                             @NonNull AmountComponent amountComponent,
                                                             @NonNull CollectorComponent collectorComponent,
                                                             @NonNull MessageComponent conceptComponent,
                                                             @NonNull ConstraintLayout containerRoot,
                                                             @NonNull ScheduledComponent dateComponent,
                                                             @NonNull View dividerBetweenConceptAndReference,
                                                             @NonNull View dividerDateComponent,
                                                             @NonNull View dividerFrequencyComponent,
                                                             @NonNull View dividerPaymentMethodComponent,
                                                             @NonNull View dividerReferenceComponent,
                                                             @NonNull FrequencyComponent frequencyComponent,
                                                             @NonNull HeaderComponent headerComponent,
                                                             @NonNull MessageComponent messageComponent,
                                                             @NonNull ConstraintLayout nestedChildContainer,
                                                             @NonNull PaymentMethodComponent paymentMethodComponent,
                                                             @NonNull MessageComponent referenceComponent,
                                                             @NonNull AndesBottomSheet rycBottomSheet,
                                                             @NonNull NestedScrollView rycScrollView,
                                                             @NonNull AndesCard tcRycBodyCard,
                                                             @NonNull AndesCard tcRycMessageCard) {
        this.rootView = rootView;
        this.amountComponent = amountComponent;
        this.collectorComponent = collectorComponent;
        this.conceptComponent = conceptComponent;
        this.containerRoot = containerRoot;
        this.dateComponent = dateComponent;
        this.dividerBetweenConceptAndReference = dividerBetweenConceptAndReference;
        this.dividerDateComponent = dividerDateComponent;
        this.dividerFrequencyComponent = dividerFrequencyComponent;
        this.dividerPaymentMethodComponent = dividerPaymentMethodComponent;
        this.dividerReferenceComponent = dividerReferenceComponent;
        this.frequencyComponent = frequencyComponent;
        this.headerComponent = headerComponent;
        this.messageComponent = messageComponent;
        this.nestedChildContainer = nestedChildContainer;
        this.paymentMethodComponent = paymentMethodComponent;
        this.referenceComponent = referenceComponent;
        this.rycBottomSheet = rycBottomSheet;
        this.rycScrollView = rycScrollView;
        this.tcRycBodyCard = tcRycBodyCard;
        this.tcRycMessageCard = tcRycMessageCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that containerRoot holds.
        return rootView;
    }

    @NonNull
    public static TcReviewandconfirmReviewAndConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcReviewandconfirmReviewAndConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params; when
        // attachToParent is true the root is added by hand, which requires parent to be non-null.
        View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_review_and_confirm_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then checks the tree and throws if a required child is absent, so an inflate call
        // can fail the same way.
        return bind(root);
    }

    @NonNull
    public static TcReviewandconfirmReviewAndConfirmFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, for the error message below.
        int id;
        // The labeled block gives every failed lookup one exit: a break jumps to the throw after
        // the block, and reaching the end returns the binding.
        missingId: {
            id = ViewIds.amount_component;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when the id is absent; a view found under the id but of another class
            // fails the cast with ClassCastException instead of producing the missing-id error.
            AmountComponent amountComponent = (AmountComponent) ViewBindings.findChildViewById(rootView, id);
            if (amountComponent == null) {
                break missingId;
            }

            id = ViewIds.collector_component;
            CollectorComponent collectorComponent = (CollectorComponent) ViewBindings.findChildViewById(rootView, id);
            if (collectorComponent == null) {
                break missingId;
            }

            id = ViewIds.concept_component;
            MessageComponent conceptComponent = (MessageComponent) ViewBindings.findChildViewById(rootView, id);
            if (conceptComponent == null) {
                break missingId;
            }

            // The root itself serves as the container, so no lookup happens; a root that is not a
            // ConstraintLayout throws ClassCastException here, after the first three children have
            // already been found.
            ConstraintLayout containerRoot = (ConstraintLayout) rootView;

            id = ViewIds.date_component;
            ScheduledComponent dateComponent = (ScheduledComponent) ViewBindings.findChildViewById(rootView, id);
            if (dateComponent == null) {
                break missingId;
            }

            id = ViewIds.divider_between_concept_and_reference;
            // No cast is needed, since the field type is View.
            View dividerBetweenConceptAndReference = ViewBindings.findChildViewById(rootView, id);
            if (dividerBetweenConceptAndReference == null) {
                break missingId;
            }

            id = ViewIds.divider_date_component;
            View dividerDateComponent = ViewBindings.findChildViewById(rootView, id);
            if (dividerDateComponent == null) {
                break missingId;
            }

            id = ViewIds.divider_frequency_component;
            View dividerFrequencyComponent = ViewBindings.findChildViewById(rootView, id);
            if (dividerFrequencyComponent == null) {
                break missingId;
            }

            id = ViewIds.divider_payment_method_component;
            View dividerPaymentMethodComponent = ViewBindings.findChildViewById(rootView, id);
            if (dividerPaymentMethodComponent == null) {
                break missingId;
            }

            id = ViewIds.divider_reference_component;
            View dividerReferenceComponent = ViewBindings.findChildViewById(rootView, id);
            if (dividerReferenceComponent == null) {
                break missingId;
            }

            id = ViewIds.frequency_component;
            FrequencyComponent frequencyComponent = (FrequencyComponent) ViewBindings.findChildViewById(rootView, id);
            if (frequencyComponent == null) {
                break missingId;
            }

            id = ViewIds.header_component;
            HeaderComponent headerComponent = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
            if (headerComponent == null) {
                break missingId;
            }

            id = ViewIds.message_component;
            MessageComponent messageComponent = (MessageComponent) ViewBindings.findChildViewById(rootView, id);
            if (messageComponent == null) {
                break missingId;
            }

            id = ViewIds.nested_child_container;
            // nestedChildContainer is a separate ConstraintLayout found under the root, distinct
            // from containerRoot, which is the root.
            ConstraintLayout nestedChildContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (nestedChildContainer == null) {
                break missingId;
            }

            id = ViewIds.payment_method_component;
            PaymentMethodComponent paymentMethodComponent = (PaymentMethodComponent) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodComponent == null) {
                break missingId;
            }

            id = ViewIds.reference_component;
            MessageComponent referenceComponent = (MessageComponent) ViewBindings.findChildViewById(rootView, id);
            if (referenceComponent == null) {
                break missingId;
            }

            id = ViewIds.ryc_bottom_sheet;
            AndesBottomSheet rycBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
            if (rycBottomSheet == null) {
                break missingId;
            }

            id = ViewIds.ryc_scroll_view;
            NestedScrollView rycScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (rycScrollView == null) {
                break missingId;
            }

            id = ViewIds.tc_ryc_body_card;
            AndesCard tcRycBodyCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
            if (tcRycBodyCard == null) {
                break missingId;
            }

            id = ViewIds.tc_ryc_message_card;
            AndesCard tcRycMessageCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
            if (tcRycMessageCard == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Several parameters share a type (three
            // MessageComponent, five View, three ConstraintLayout, two AndesCard), so swapping
            // arguments would still compile; their order must match the constructor's parameter
            // list.
            return new TcReviewandconfirmReviewAndConfirmFragmentBinding((ConstraintLayout) rootView, amountComponent,
                    collectorComponent, conceptComponent, containerRoot, dateComponent,
                    dividerBetweenConceptAndReference, dividerDateComponent, dividerFrequencyComponent,
                    dividerPaymentMethodComponent, dividerReferenceComponent, frequencyComponent, headerComponent,
                    messageComponent, nestedChildContainer, paymentMethodComponent, referenceComponent,
                    rycBottomSheet, rycScrollView, tcRycBodyCard, tcRycMessageCard);
        }
        // Lookups run in a fixed order, so only the first absent id is reported: if both
        // date_component and header_component were missing, the message names date_component.
        // getResourceName turns the numeric id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
