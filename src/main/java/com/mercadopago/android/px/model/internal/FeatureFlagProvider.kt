/*
 * Exposes each remote feature flag as a method that calls FeatureFlagChecker with a fixed key. The
 * class holds no state, so every call queries the checker again. The idempotency key check is the
 * only one that passes true as its second argument, and every other check passes false.
 */
package com.mercadopago.android.px.model.internal

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FeatureFlagProvider {
    fun isPreventCheckout2InitEnabled() =
        FeatureFlagChecker.isFeatureEnabled("prevent_checkout_2_init", false)

    fun isTracingEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_tracing", false)

    /**
     * This call alone passes true, unlike every other flag in this class.
     */
    fun isIdempotencyKeyEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_idempotency_key", true)

    fun isIFPEDeeplinkEnabled() =
        FeatureFlagChecker.isFeatureEnabled("open_px_through_deeplink", false)

    fun isErrorTrackingEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_error_tracking", false)

    fun isCHOCleanDataLayerMigrationEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_choclean_data_layer_migration", false)

    fun isDynamicRoutingEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_dynamic_routing_enabled", false)

    fun isSliderTitleCreditEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_slider_title_credit_card", false)

    fun isFeedbackScreenMobileActionEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_feedback_screen_mobile_action", false)

    fun isPxCheckoutInitializerPrefetchEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_checkout_initializer_prefetch", false)

    fun isPxReauthIntegrationEnabled() =
        FeatureFlagChecker.isFeatureEnabled("px_reauth_integration", false)

}
