/*
 * Assembles the px library's tracking and advanced configuration objects. The tracking builder
 * initialises the journey and session ids on the coordinator's tracker, then copies them from the
 * static tracker fields. The advanced builder maps preference flags onto nested builders and adds
 * post-payment and terms-dialog sections only when the preference supplies them.
 */
package com.mercadopago.android.prepaid.checkout.utils;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.mercadopago.android.prepaid.checkout.dtos.PreferenceNode;
import com.mercadopago.android.prepaid.checkout.dtos.TermsAndConditions;
import com.mercadopago.android.prepaid.checkout.fragments.TermsAndConditionFragmentCreator;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.common.util.CollectionUtils;
import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;
import com.mercadopago.android.px.configuration.AdvancedConfiguration;
import com.mercadopago.android.px.configuration.CustomStringConfiguration;
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration;
import com.mercadopago.android.px.configuration.DynamicDialogConfiguration;
import com.mercadopago.android.px.configuration.PostPaymentConfiguration;
import com.mercadopago.android.px.configuration.ReauthConfiguration;
import com.mercadopago.android.px.configuration.TrackingConfiguration;
import com.mercadopago.android.px.configuration.TransactionHooks;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

public final class OneTapConfigFactory {

    private OneTapConfigFactory() {
    }

    /**
     * Each init call must come before the read of its static field, because the builder copies
     * whatever value that field holds at that moment.
     */
    public static TrackingConfiguration buildTrackingConfiguration() {
        // This ConcurrentHashMap rejects null values, so put throws NullPointerException if the
        // journey id is still null after initJourneyId.
        final Map<String, String> flowDetail = new ConcurrentHashMap<>();
        PrepaidCoordinator.getInstance().trackingManager.initJourneyId();
        flowDetail.put("journey_id", PrepaidTracker.journeyId);
        final TrackingConfiguration.Builder builder = new TrackingConfiguration.Builder();
        PrepaidCoordinator.getInstance().trackingManager.initSessionId();
        return builder
            .sessionId(PrepaidTracker.sessionId).flowDetail(flowDetail)
            .build();
    }

    /**
     * Every setting is read from the preference, so a null preference fails at the first getter;
     * trackingNode is used only by the terms fragment creator.
     */
    public static AdvancedConfiguration buildAdvancedConfiguration(final PreferenceNode preference, final TrackingNode trackingNode) {
        final AdvancedConfiguration.Builder advancedConfigurationBuilder = new AdvancedConfiguration.Builder()
            .setCustomStringConfiguration(new CustomStringConfiguration.Builder().build())
            .setExpressPaymentEnable(preference.isExpressEnabled())
            .setEscEnabled(preference.isEscEnabled())
            .setProductId(preference.getProductId());

        final Set<String> labels = preference.getLabels();
        final DiscountParamsConfiguration.Builder discormConfigurationBuilder = new DiscountParamsConfiguration.Builder();
        // The manual-coupon setting comes from a remote feature flag, not from the preference.
        discormConfigurationBuilder.setManualCoupon(FeatureFlagChecker.isFeatureEnabled("manual_coupon_enabled", false));
        // Labels are set only when the set is non-null and non-empty; otherwise the discount
        // builder keeps its own default.
        if(!CollectionUtils.isNullOrEmpty(labels)) {
            discormConfigurationBuilder.setLabels(labels);
        }

        AdvancedConfiguration.Builder builder = advancedConfigurationBuilder
            .setDiscountParamsConfiguration(discormConfigurationBuilder.build())
            .setReauthConfiguration(new ReauthConfiguration.Builder().build())
            .setTransactionHooks(new TransactionHooks(preference.getDiscriminator(), preference.getContext()));

        // Post-payment deep linking is configured only when the preference enables it.
        if (preference.isPostPaymentConfiguration()) {
            builder.setPostPaymentConfiguration(
                new PostPaymentConfiguration.Builder().setPostPaymentDeepLinkUrl(preference.getDeeplinkPostPayment()).build()
            );
        }
        final TermsAndConditions termsAndConditions = preference.getTermsAndConditions();
        // The terms dialog is attached only when terms exist with a non-empty body; e.g. terms
        // with an empty body add no dynamic dialog configuration at all.
        if (termsAndConditions != null && !StringUtils2.isNullOrEmpty(termsAndConditions.getBody())) {
            final TermsAndConditionFragmentCreator fragmentCreator =
                new TermsAndConditionFragmentCreator(preference.getTermsAndConditions(), trackingNode);

            final DynamicDialogConfiguration.Builder dialogConfigurationBuilder = new DynamicDialogConfiguration.Builder();
            // The creator is registered for the one-tap header location, the only dialog location
            // configured here.
            dialogConfigurationBuilder.addDynamicCreator(
                DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER,
                fragmentCreator
            );
            builder.setDynamicDialogConfiguration(dialogConfigurationBuilder.build());
        }
        return builder.build();
    }
}
