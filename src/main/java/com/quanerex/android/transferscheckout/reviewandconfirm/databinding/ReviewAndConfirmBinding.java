/*
 * Binds the review-and-confirm screen layout to typed references, so callers can reach its child
 * views without repeated lookups. Both inflate methods funnel into bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up each required child by ID in a
 * fixed order and hands every view it found to the private constructor, which stores the ones that
 * have public fields. If any lookup returns null, no binding is built and a NullPointerException
 * naming the missing ID is thrown instead.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.amount.AmountComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.FrequencyComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.scheduled.ScheduledComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.collector.CollectorComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.header.HeaderComponent;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.MessageComponent;

/**
 * All fields are final, so a binding stays tied to the one view tree it was built from;
 * re-inflating the layout needs a new binding from inflate or bind.
 */
public final class ReviewAndConfirmBinding implements ViewBinding {
    public final AmountComponent amountComponent;
    public final CollectorComponent collectorComponent;
    public final MessageComponent conceptComponent;
    public final ScheduledComponent dateComponent;
    public final View dividerBetweenConceptAndReference;
    public final View dividerDateComponent;
    public final View dividerFrequencyComponent;
    public final View dividerPaymentMethodComponent;
    public final View dividerReferenceComponent;
    public final FrequencyComponent frequencyComponent;
    public final HeaderComponent headerComponent;
    public final MessageComponent messageComponent;
    public final PaymentMethodComponent paymentMethodComponent;
    /**
     * The view the layout inflates to, returned by getRoot; bind casts the given root to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final MessageComponent referenceComponent;
    public final AndesBottomSheet rycBottomSheet;
    public final AndesCard tcRycBodyCard;
    public final AndesCard tcRycMessageCard;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup succeeded, which means no field of a built binding is ever null.
     */
    private ReviewAndConfirmBinding(ConstraintLayout rootView2, AmountComponent amountComponent2, CollectorComponent collectorComponent2, MessageComponent conceptComponent2, ConstraintLayout constraintLayout5, ScheduledComponent dateComponent2, View dividerBetweenConceptAndReference, View dividerDateComponent2, View dividerFrequencyComponent2, View dividerPaymentMethodComponent2, View dividerReferenceComponent2, FrequencyComponent frequencyComponent2, HeaderComponent headerComponent2, MessageComponent messageComponent2, ConstraintLayout nestedChildContainer2, PaymentMethodComponent paymentMethodComponent2, MessageComponent referenceComponent2, AndesBottomSheet rycBottomSheet2, NestedScrollView rycScrollView2, AndesCard tcRycBodyCard2, AndesCard tcRycMessageCard2) {
        this.rootView = rootView2;
        this.amountComponent = amountComponent2;
        this.collectorComponent = collectorComponent2;
        this.conceptComponent = conceptComponent2;
        this.dateComponent = dateComponent2;
        this.dividerBetweenConceptAndReference = dividerBetweenConceptAndReference;
        this.dividerDateComponent = dividerDateComponent2;
        this.dividerFrequencyComponent = dividerFrequencyComponent2;
        this.dividerPaymentMethodComponent = dividerPaymentMethodComponent2;
        this.dividerReferenceComponent = dividerReferenceComponent2;
        this.frequencyComponent = frequencyComponent2;
        this.headerComponent = headerComponent2;
        this.messageComponent = messageComponent2;
        this.paymentMethodComponent = paymentMethodComponent2;
        this.referenceComponent = referenceComponent2;
        this.rycBottomSheet = rycBottomSheet2;
        this.tcRycBodyCard = tcRycBodyCard2;
        this.tcRycMessageCard = tcRycMessageCard2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the root's layout attributes are not resolved against any container and
     * nothing is attached, so the caller must place getRoot() in the hierarchy itself.
     */
    public static ReviewAndConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params for the root and the view is
     * not added to it; a missing child makes the NullPointerException from bind surface here.
     */
    public static ReviewAndConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_review_and_confirm_fragment, parent, false));
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the checks stop at the first missing
     * view. id is reassigned before every lookup so that, on failure, the throw at the end reports
     * exactly the ID that was missing. Each result is cast to the expected widget class, so a view
     * with the right ID but the wrong type throws ClassCastException rather than
     * NullPointerException.
     */
    public static ReviewAndConfirmBinding bind(View rootView2) {
        // ViewBindings.findChildViewById searches the children of rootView2 rather than the root
        // itself, so an ID set only on the root would not be found.
        int id = ReviewAndConfirmIds.amount_component;
        AmountComponent amountComponent2 = (AmountComponent) ViewBindings.findChildViewById(rootView2, id);
        if (amountComponent2 != null) {
            id = ReviewAndConfirmIds.collector_component;
            CollectorComponent collectorComponent2 = (CollectorComponent) ViewBindings.findChildViewById(rootView2, id);
            if (collectorComponent2 != null) {
                id = ReviewAndConfirmIds.concept_component;
                MessageComponent conceptComponent2 = (MessageComponent) ViewBindings.findChildViewById(rootView2, id);
                if (conceptComponent2 != null) {
                    // The root doubles as a constructor argument; this cast succeeds only because
                    // the layout's root is a ConstraintLayout.
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView2;
                    id = ReviewAndConfirmIds.date_component;
                    ScheduledComponent dateComponent2 = (ScheduledComponent) ViewBindings.findChildViewById(rootView2, id);
                    if (dateComponent2 != null) {
                        id = ReviewAndConfirmIds.divider_between_concept_and_reference;
                        View dividerBetweenConceptAndReference = ViewBindings.findChildViewById(rootView2, id);
                        if (dividerBetweenConceptAndReference != null) {
                            id = ReviewAndConfirmIds.divider_date_component;
                            View dividerDateComponent2 = ViewBindings.findChildViewById(rootView2, id);
                            if (dividerDateComponent2 != null) {
                                id = ReviewAndConfirmIds.divider_frequency_component;
                                View dividerFrequencyComponent2 = ViewBindings.findChildViewById(rootView2, id);
                                if (dividerFrequencyComponent2 != null) {
                                    id = ReviewAndConfirmIds.divider_payment_method_component;
                                    View dividerPaymentMethodComponent2 = ViewBindings.findChildViewById(rootView2, id);
                                    if (dividerPaymentMethodComponent2 != null) {
                                        id = ReviewAndConfirmIds.divider_reference_component;
                                        View dividerReferenceComponent2 = ViewBindings.findChildViewById(rootView2, id);
                                        if (dividerReferenceComponent2 != null) {
                                            id = ReviewAndConfirmIds.frequency_component;
                                            FrequencyComponent frequencyComponent2 = (FrequencyComponent) ViewBindings.findChildViewById(rootView2, id);
                                            if (frequencyComponent2 != null) {
                                                id = ReviewAndConfirmIds.header_component;
                                                HeaderComponent headerComponent2 = (HeaderComponent) ViewBindings.findChildViewById(rootView2, id);
                                                if (headerComponent2 != null) {
                                                    id = ReviewAndConfirmIds.message_component;
                                                    MessageComponent messageComponent2 = (MessageComponent) ViewBindings.findChildViewById(rootView2, id);
                                                    if (messageComponent2 != null) {
                                                        // This container has no public field, yet it is
                                                        // still required, so removing it from the layout
                                                        // makes bind throw even though no caller reads it.
                                                        id = ReviewAndConfirmIds.nested_child_container;
                                                        ConstraintLayout nestedChildContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                        if (nestedChildContainer2 != null) {
                                                            id = ReviewAndConfirmIds.payment_method_component;
                                                            PaymentMethodComponent paymentMethodComponent2 = (PaymentMethodComponent) ViewBindings.findChildViewById(rootView2, id);
                                                            if (paymentMethodComponent2 != null) {
                                                                id = ReviewAndConfirmIds.reference_component;
                                                                MessageComponent referenceComponent2 = (MessageComponent) ViewBindings.findChildViewById(rootView2, id);
                                                                if (referenceComponent2 != null) {
                                                                    id = ReviewAndConfirmIds.ryc_bottom_sheet;
                                                                    AndesBottomSheet rycBottomSheet2 = (AndesBottomSheet) ViewBindings.findChildViewById(rootView2, id);
                                                                    if (rycBottomSheet2 != null) {
                                                                        // Like the nested container, the scroll view is
                                                                        // required here although no field exposes it.
                                                                        id = ReviewAndConfirmIds.ryc_scroll_view;
                                                                        NestedScrollView rycScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (rycScrollView2 != null) {
                                                                            id = ReviewAndConfirmIds.tc_ryc_body_card;
                                                                            AndesCard tcRycBodyCard2 = (AndesCard) ViewBindings.findChildViewById(rootView2, id);
                                                                            if (tcRycBodyCard2 != null) {
                                                                                id = ReviewAndConfirmIds.tc_ryc_message_card;
                                                                                AndesCard tcRycMessageCard2 = (AndesCard) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (tcRycMessageCard2 != null) {
                                                                                    // Reached only when all nineteen lookups succeeded;
                                                                                    // rootView2 is passed twice, once as the root and
                                                                                    // once in the constraintLayout5 slot.
                                                                                    ReviewAndConfirmBinding reviewAndConfirmBinding = new ReviewAndConfirmBinding((ConstraintLayout) rootView2, amountComponent2, collectorComponent2, conceptComponent2, constraintLayout5, dateComponent2, dividerBetweenConceptAndReference, dividerDateComponent2, dividerFrequencyComponent2, dividerPaymentMethodComponent2, dividerReferenceComponent2, frequencyComponent2, headerComponent2, messageComponent2, nestedChildContainer2, paymentMethodComponent2, referenceComponent2, rycBottomSheet2, rycScrollView2, tcRycBodyCard2, tcRycMessageCard2);
                                                                                    return reviewAndConfirmBinding;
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
        // Every failed lookup falls through the nested ifs to this line. Because id still holds
        // the ID just tried, getResourceName turns it into the readable resource name used in the
        // message; if that ID had no resource entry, getResourceName would throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
