/*
 * Defines a closed set of named trace spans, each a singleton carrying a fixed span name. Almost
 * every name shares the "px-lifecycle" root and adds a phase segment (processing, discovery,
 * render or get) and a step. Callers pick a span object and read its name. Because the class is
 * sealed, a `when` over the spans can be exhaustive and needs updating whenever a span is added.
 */
package com.mercadopago.android.px.internal.datasource

/**
 * The name string is the only state. Equality and hashing of the data objects go by object
 * identity, so two spans with the same name would still be distinct.
 */
sealed class TraceSpan(val name: String) {

    /**
     * Data objects print their object name, e.g. "SpanRoot". The emitted span string is only
     * available through name ("px-lifecycle").
     */
    data object SpanRoot : TraceSpan("px-lifecycle")

    /**
     * Processing spans all follow "px-lifecycle-processing-<step>". Mobile-action steps add a
     * further "mobile-action" segment.
     */
    data object SpanProcessingPreparePayment : TraceSpan("px-lifecycle-processing-payment-prepare")
    data object SpanProcessingSecurityValidation : TraceSpan("px-lifecycle-processing-security-validation")
    data object SpanProcessingTokenization : TraceSpan("px-lifecycle-processing-tokenization")
    data object SpanProcessingMobileActionInitializer : TraceSpan("px-lifecycle-processing-mobile-action-initializer")
    data object SpanProcessingMobileActionReauth : TraceSpan("px-lifecycle-processing-mobile-action-reauth")
    data object SpanProcessingMobileActionPrefetch : TraceSpan("px-lifecycle-processing-mobile-action-prefetch")
    data object SpanProcessingMobileActionThreeDS : TraceSpan("px-lifecycle-processing-mobile-action-three-ds")
    data object SpanProcessingPaymentExecute : TraceSpan("px-lifecycle-processing-payment-execute")
    data object SpanProcessingValidationProgram : TraceSpan("px-lifecycle-processing-validation-program")

    /**
     * Discovery spans all follow "px-lifecycle-discovery-<screen>".
     */
    data object SpanDiscoveryOneTap : TraceSpan("px-lifecycle-discovery-onetap")
    data object SpanDiscoveryCardForm : TraceSpan("px-lifecycle-discovery-card-form")
    data object SpanDiscoveryPaymentButton : TraceSpan("px-lifecycle-discovery-payment-button")
    data object SpanDiscoveryPaymentFeedback : TraceSpan("px-lifecycle-discovery-payment-feedback")
    data object SpanDiscoveryWebView : TraceSpan("px-lifecycle-discovery-web-view")
    data object SpanDiscoveryOnboarding : TraceSpan("px-lifecycle-discovery-onboarding")
    data object SpanDiscoveryOfflineMethods : TraceSpan("px-lifecycle-discovery-offline-methods")
    /**
     * The string is "px-lifecycle-discovery-loading" without a "checkout" segment, so it does not
     * mirror the object name SpanDiscoveryCheckoutLoading.
     */
    data object SpanDiscoveryCheckoutLoading : TraceSpan("px-lifecycle-discovery-loading")
    data object SpanDiscoveryModal : TraceSpan("px-lifecycle-discovery-modal")
    data object SpanDiscoveryFeedbackBottomSheet : TraceSpan("px-lifecycle-discovery-feedback-bottom-sheet")
    data object SpanDiscoveryReviewAndConfirm : TraceSpan("px-lifecycle-discovery-review-and-confirm")
    data object SpanDiscoverySplitHub : TraceSpan("px-lifecycle-discovery-split-hub")
    data object SpanDiscoverySplitHubInstallments : TraceSpan("px-lifecycle-discovery-split-hub-installments")
    data object SpanDiscoverySecurityCode : TraceSpan("px-lifecycle-discovery-security-code")

    /**
     * This is the only span whose name does not start with the "px-lifecycle" root.
     */
    data object SpanCheckoutWebLifecycle : TraceSpan("checkout-web-lifecycle")

    /**
     * Render spans use "px-lifecycle-render-<screen>". Several screens have a matching discovery
     * span, e.g. OneTap, SplitHub and ReviewAndConfirm.
     */
    data object SpanRenderCheckoutLoading : TraceSpan("px-lifecycle-render-loading")
    data object SpanRenderOneTap : TraceSpan("px-lifecycle-render-onetap")
    data object SpanRenderOfflineMethods : TraceSpan("px-lifecycle-render-offline-methods")
    data object SpanRenderWebView : TraceSpan("px-lifecycle-render-web-view")
    data object SpanRenderSecurityCode : TraceSpan("px-lifecycle-render-security-code")
    data object SpanRenderSplitHub : TraceSpan("px-lifecycle-render-split-hub")
    data object SpanRenderSplitHubInstallments : TraceSpan("px-lifecycle-render-split-hub-installments")
    data object SpanRenderReviewAndConfirm : TraceSpan("px-lifecycle-render-review-and-confirm")

    /**
     * Get spans follow "px-lifecycle-get-<resource>".
     */
    data object SpanGetPreparePayment : TraceSpan("px-lifecycle-get-prepare-payment")
    data object SpanGetLegacyPayment : TraceSpan("px-lifecycle-get-legacy-payment")
    data object SpanGetCongrats : TraceSpan("px-lifecycle-get-congrats")
    data object SpanGetTransactionIntentProcess : TraceSpan("px-lifecycle-get-transaction-intent-process")
    data object SpanGetTransactionIntentResume : TraceSpan("px-lifecycle-get-transaction-intent-resume")
    data object SpanGetCoupons : TraceSpan("px-lifecycle-get-coupons")
    data object SpanGetCheckout : TraceSpan("px-lifecycle-get-checkout")
    data object SpanGetRouterCheckout : TraceSpan("px-lifecycle-get-router-checkout")
    data object SpanGetRemedy : TraceSpan("px-lifecycle-get-remedy")

    /**
     * An empty companion still gives TraceSpan.Companion as a receiver, so extension functions can
     * be declared on it and called as TraceSpan.someFunction().
     */
    companion object
}
