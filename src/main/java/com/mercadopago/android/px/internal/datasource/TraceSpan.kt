/*
 * Maps each traced stage of the checkout to a fixed span name, one singleton object per stage, so
 * callers pass a typed TraceSpan rather than a raw string. The objects are grouped by the segment
 * after the prefix: the lifecycle root, processing steps, discovery, render, and get. Because the
 * class is sealed, a `when` over TraceSpan can be exhaustive, so adding an object forces every
 * such `when` to handle it.
 */
package com.mercadopago.android.px.internal.datasource

/**
 * Each object's name is the string reported for that span. The names listed here share the
 * "px-lifecycle" prefix, except CheckoutWebLifecycle. Renaming one changes the span as it is
 * reported, not just the code.
 */
sealed class TraceSpan(val name: String) {

    /**
     * Its name is the bare prefix, so it is the only span whose name is a prefix of every other
     * "px-lifecycle" name.
     */
    data object LifecycleRoot : TraceSpan("px-lifecycle")

    /**
     * The reported name puts "payment" before "prepare", the reverse of the object name, so
     * searches by object name will not match the reported string.
     */
    data object ProcessingPreparePayment : TraceSpan("px-lifecycle-processing-payment-prepare")
    data object ProcessingSecurityValidation : TraceSpan("px-lifecycle-processing-security-validation")
    data object ProcessingTokenization : TraceSpan("px-lifecycle-processing-tokenization")
    data object ProcessingMobileActionInitializer : TraceSpan("px-lifecycle-processing-mobile-action-initializer")
    data object ProcessingMobileActionReauth : TraceSpan("px-lifecycle-processing-mobile-action-reauth")
    data object ProcessingMobileActionPrefetch : TraceSpan("px-lifecycle-processing-mobile-action-prefetch")
    data object ProcessingMobileActionThreeDs : TraceSpan("px-lifecycle-processing-mobile-action-three-ds")
    data object ProcessingPaymentExecute : TraceSpan("px-lifecycle-processing-payment-execute")
    data object ProcessingValidationProgram : TraceSpan("px-lifecycle-processing-validation-program")

    /**
     * As data objects, these print as their object name, for example "DiscoveryOneTap" rather than
     * "px-lifecycle-discovery-onetap", so use `name` wherever the reported string is needed.
     */
    data object DiscoveryOneTap : TraceSpan("px-lifecycle-discovery-onetap")
    data object DiscoveryCardForm : TraceSpan("px-lifecycle-discovery-card-form")
    data object DiscoveryPaymentButton : TraceSpan("px-lifecycle-discovery-payment-button")
    data object DiscoveryPaymentFeedback : TraceSpan("px-lifecycle-discovery-payment-feedback")
    data object DiscoveryWebView : TraceSpan("px-lifecycle-discovery-web-view")
    data object DiscoveryOnboarding : TraceSpan("px-lifecycle-discovery-onboarding")
    data object DiscoveryOfflineMethods : TraceSpan("px-lifecycle-discovery-offline-methods")
    data object DiscoveryLoading : TraceSpan("px-lifecycle-discovery-loading")
    data object DiscoveryModal : TraceSpan("px-lifecycle-discovery-modal")
    data object DiscoveryFeedbackBottomSheet : TraceSpan("px-lifecycle-discovery-feedback-bottom-sheet")
    data object DiscoveryReviewAndConfirm : TraceSpan("px-lifecycle-discovery-review-and-confirm")
    data object DiscoverySplitHub : TraceSpan("px-lifecycle-discovery-split-hub")
    data object DiscoverySplitHubInstallments : TraceSpan("px-lifecycle-discovery-split-hub-installments")
    data object DiscoverySecurityCode : TraceSpan("px-lifecycle-discovery-security-code")

    data object CheckoutWebLifecycle : TraceSpan("checkout-web-lifecycle")

    /**
     * The reported name omits "checkout" ("px-lifecycle-render-loading"), unlike the object name.
     */
    data object RenderCheckoutLoading : TraceSpan("px-lifecycle-render-loading")
    data object RenderOneTap : TraceSpan("px-lifecycle-render-onetap")
    data object RenderOfflineMethods : TraceSpan("px-lifecycle-render-offline-methods")
    data object RenderWebView : TraceSpan("px-lifecycle-render-web-view")
    data object RenderSecurityCode : TraceSpan("px-lifecycle-render-security-code")
    data object RenderSplitHub : TraceSpan("px-lifecycle-render-split-hub")
    data object RenderSplitHubInstallments : TraceSpan("px-lifecycle-render-split-hub-installments")
    data object RenderReviewAndConfirm : TraceSpan("px-lifecycle-render-review-and-confirm")

    /**
     * Each of these names follows the pattern "px-lifecycle-get-" plus the call's suffix;
     * GetRouterCheckout and GetCheckout differ only by "router".
     */
    data object GetPreparePayment : TraceSpan("px-lifecycle-get-prepare-payment")
    data object GetLegacyPayment : TraceSpan("px-lifecycle-get-legacy-payment")
    data object GetCongrats : TraceSpan("px-lifecycle-get-congrats")
    data object GetTransactionIntentProcess : TraceSpan("px-lifecycle-get-transaction-intent-process")
    data object GetTransactionIntentResume : TraceSpan("px-lifecycle-get-transaction-intent-resume")
    data object GetCoupons : TraceSpan("px-lifecycle-get-coupons")
    data object GetCheckout : TraceSpan("px-lifecycle-get-checkout")
    data object GetRouterCheckout : TraceSpan("px-lifecycle-get-router-checkout")
    data object GetRemedy : TraceSpan("px-lifecycle-get-remedy")

    /**
     * The empty companion gives extension functions a TraceSpan.Companion receiver to attach to.
     */
    companion object
}
