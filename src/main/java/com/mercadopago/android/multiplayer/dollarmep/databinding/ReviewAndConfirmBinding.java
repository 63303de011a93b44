/*
 * Binds the review and confirm screen layout, which gathers a toolbar, header, payment method
 * section, collector info, info banner, continue button, dividers and two nested component
 * bindings. bind walks a fixed chain of sixteen lookups below the root. It hands the
 * amount_component and scheduled_component views to AmountComponentBinding.bind and
 * ScheduledComponentBinding.bind, so their own required children are checked as well. The binding
 * is built only when every lookup succeeds; the first null stops the chain and an exception names
 * that id. inflate creates the layout detached and delegates to bind.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.android.multiplayer.commons.widgets.collectorinfo.CollectorInfoView;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepIds;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class ReviewAndConfirmBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is a nested binding, not a View. bind builds it from the amount_component child,
     * so it exposes the amount title, value, button and tap zone inside that child.
     */
    @NonNull
    public final AmountComponentBinding amountComponent;
    /**
     * Found by animation_layout and kept as a plain View, so the layout may use any widget type
     * under that id.
     */
    @NonNull
    public final View animationLayout;
    @NonNull
    public final CollectorInfoView containerCollector;
    /**
     * Bound from the id continue_button_ryc, not from an id matching the field name, so the layout
     * must use that exact id.
     */
    @NonNull
    public final ButtonProgress continueButton;
    @NonNull
    public final View dividerPaymentMethodComponent;
    @NonNull
    public final View dividerSchedule;
    @NonNull
    public final AndesTextView headerTitle;
    /**
     * infoBanner and infoBannerContainer come from the separate ids info_banner and
     * info_banner_container, and both are required.
     */
    @NonNull
    public final AndesMessage infoBanner;
    @NonNull
    public final FrameLayout infoBannerContainer;
    @NonNull
    public final LinearLayout paymentMethodComponent;
    @NonNull
    public final AndesTextView paymentMethodItem;
    @NonNull
    public final AndesTextView paymentMethodTitle;
    /**
     * A nested binding built from the scheduled_component child. That bind requires the child to
     * be a LinearLayout holding its four scheduled views.
     */
    @NonNull
    public final ScheduledComponentBinding scheduledComponent;
    @NonNull
    public final MeliToolbar toolbar;

    private ReviewAndConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AmountComponentBinding amountComponent, @NonNull View animationLayout, @NonNull AndesCard card, @NonNull AndesCard collectorComponent, @NonNull CollectorInfoView containerCollector, @NonNull ButtonProgress continueButton, @NonNull View dividerPaymentMethodComponent, @NonNull View dividerSchedule, @NonNull AndesTextView headerTitle, @NonNull AndesMessage infoBanner, @NonNull FrameLayout infoBannerContainer, @NonNull LinearLayout paymentMethodComponent, @NonNull AndesTextView paymentMethodItem, @NonNull AndesTextView paymentMethodTitle, @NonNull ScheduledComponentBinding scheduledComponent, @NonNull MeliToolbar toolbar) {
        this.rootView = rootView;
        this.amountComponent = amountComponent;
        this.animationLayout = animationLayout;
        this.containerCollector = containerCollector;
        this.continueButton = continueButton;
        this.dividerPaymentMethodComponent = dividerPaymentMethodComponent;
        this.dividerSchedule = dividerSchedule;
        this.headerTitle = headerTitle;
        this.infoBanner = infoBanner;
        this.infoBannerContainer = infoBannerContainer;
        this.paymentMethodComponent = paymentMethodComponent;
        this.paymentMethodItem = paymentMethodItem;
        this.paymentMethodTitle = paymentMethodTitle;
        this.scheduledComponent = scheduledComponent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewAndConfirmBinding bind(@NonNull View rootView) {
        View amountComponent;
        int id;
        missingId: {
            // id is overwritten before every lookup, so after a failure it holds the id whose
            // lookup returned null. For example, if everything through header_title resolves but
            // info_banner is absent, the message names info_banner.
            id = DollarMepIds.amount_component;
            amountComponent = ViewBindings.findChildViewById(rootView, id);
            if (amountComponent != null) {
                // The nested bind runs at once, before the remaining lookups. If the amount child
                // lacks one of its own views, that bind throws with the nested id and the outer
                // chain never continues. It also casts this child to ConstraintLayout.
                AmountComponentBinding amountComponentBinding = AmountComponentBinding.bind(amountComponent);
                id = DollarMepIds.animation_layout;
                View animationLayout = ViewBindings.findChildViewById(rootView, id);
                if (animationLayout != null) {
                    id = DollarMepIds.card;
                    // The card and collector_component lookups are required like every other: a
                    // missing one stops the chain and is reported by id.
                    AndesCard card = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                    if (card != null) {
                        id = DollarMepIds.collector_component;
                        AndesCard collectorComponent = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                        if (collectorComponent != null) {
                            id = DollarMepIds.container_collector;
                            CollectorInfoView containerCollector = (CollectorInfoView) ViewBindings.findChildViewById(rootView, id);
                            if (containerCollector != null) {
                                id = DollarMepIds.continue_button_ryc;
                                ButtonProgress continueButton = (ButtonProgress) ViewBindings.findChildViewById(rootView, id);
                                if (continueButton != null) {
                                    id = DollarMepIds.divider_payment_method_component;
                                    View dividerPaymentMethodComponent = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerPaymentMethodComponent != null) {
                                        id = DollarMepIds.divider_schedule;
                                        View dividerSchedule = ViewBindings.findChildViewById(rootView, id);
                                        if (dividerSchedule != null) {
                                            id = DollarMepIds.header_title;
                                            AndesTextView headerTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (headerTitle != null) {
                                                id = DollarMepIds.info_banner;
                                                AndesMessage infoBanner = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                                                if (infoBanner != null) {
                                                    id = DollarMepIds.info_banner_container;
                                                    FrameLayout infoBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (infoBannerContainer != null) {
                                                        id = DollarMepIds.payment_method_component;
                                                        LinearLayout paymentMethodComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (paymentMethodComponent != null) {
                                                            id = DollarMepIds.payment_method_item;
                                                            AndesTextView paymentMethodItem = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (paymentMethodItem != null) {
                                                                id = DollarMepIds.payment_method_title;
                                                                AndesTextView paymentMethodTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (paymentMethodTitle != null) {
                                                                    id = DollarMepIds.scheduled_component;
                                                                    View scheduledComponent = ViewBindings.findChildViewById(rootView, id);
                                                                    if (scheduledComponent != null) {
                                                                        // As with the amount component, this nested bind can
                                                                        // throw its own missing-view exception, which names
                                                                        // a scheduled_* id rather than one from this layout.
                                                                        ScheduledComponentBinding scheduledComponentBinding = ScheduledComponentBinding.bind(scheduledComponent);
                                                                        id = DollarMepIds.toolbar;
                                                                        MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbar != null) {
                                                                            // Reached only after all sixteen lookups and both
                                                                            // nested binds succeed. The root cast to
                                                                            // ConstraintLayout throws ClassCastException for any
                                                                            // other root type.
                                                                            return new ReviewAndConfirmBinding((ConstraintLayout) rootView, amountComponentBinding, animationLayout, card, collectorComponent, containerCollector, continueButton, dividerPaymentMethodComponent, dividerSchedule, headerTitle, infoBanner, infoBannerContainer, paymentMethodComponent, paymentMethodItem, paymentMethodTitle, scheduledComponentBinding, toolbar);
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
            break missingId;
        }
        // Reached only through break missingId, so id is always the lookup that failed and never
        // one that succeeded.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ReviewAndConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the screen unattached until the caller sets or adds
        // getRoot().
        View view = inflater.inflate(DollarMepLayouts.dollarmep_reviewandconfirm_activity, null, false);
        return bind(view);
    }
}
