/*
 * Lists the fixed set of spans the monitoring code can start and finish, each a singleton carrying
 * the name sent to the tracer. AppMonitoringDataSource2 also uses spanName as the key for its open
 * spans, so every name here must stay distinct or one span would replace another.
 * CheckoutLifecycle is treated apart there: it is never used as a parent, and trackEvent does not
 * finish it.
 */
package com.quanerex.android.congrats.internal.datasource

internal sealed class TrackingSpan(val spanName: String) {
    // Lifecycle
    object CheckoutLifecycle : TrackingSpan("checkout-lifecycle")
    /**
     * Lifecycle names follow the same lowercase hyphenated form as the rest; each string is both
     * the span name the tracer sees and its map key.
     */
    object FeedbackScreenLifecycle : TrackingSpan("feedback-screen-lifecycle")
    object GetFeedbackScreen : TrackingSpan("get-feedback-screen")
    object DiscoveryFeedbackScreenView : TrackingSpan("discovery-feedback-screen-view")

    // Row Rendering
    object RenderSectionRow : TrackingSpan("render-section-row")
    /**
     * Each row span is named after the row kind it renders, in the form render-…-row, and is
     * looked up only by that exact string.
     */
    object RenderButtonInfoRow : TrackingSpan("render-button-info-row")
    object RenderCrossSellingRow : TrackingSpan("render-cross-selling-row")
    object RenderFlowInfoRow : TrackingSpan("render-flow-info-row")
    object RenderInfoDividerRow : TrackingSpan("render-info-divider-row")
    object RenderInstructionsStepsRow : TrackingSpan("render-instructions-steps-row")
    object RenderMessageInfoRow : TrackingSpan("render-message-info-row")
    object RenderOperationInfoRow : TrackingSpan("render-operation-info-row")
    object RenderPaymentMethodInfoRow : TrackingSpan("render-payment-method-info-row")
    object RenderPaymentTaxRow : TrackingSpan("render-payment-tax-row")
    object RenderTotalInfoRow : TrackingSpan("render-total-info-row")
    object RenderDoublePaymentMethodInfoRow :
        TrackingSpan("render-double-payment-method-info-row")

    object RenderAutoReturnRow : TrackingSpan("render-auto-return-row")
    object RenderExpenseSplitRow : TrackingSpan("render-expense-split-row")
    object RenderDividerLineRow : TrackingSpan("render-divider-line-row")
    object RenderTransactionMethodSummaryRow :
        TrackingSpan("render-transaction-method-summary-row")

    object RenderCustomViewRow : TrackingSpan("render-custom-view-row")
    object RenderCvvRecoveryRow : TrackingSpan("render-cvv-recovery-row")
    object RenderDownloadAppRow : TrackingSpan("render-download-app-row")
    object RenderHighRiskRow : TrackingSpan("render-high-risk-row")
    object RenderLoyaltyRow : TrackingSpan("render-loyalty-row")
    object RenderMessageRow : TrackingSpan("render-message-row")
    object RenderSilverBulletRow : TrackingSpan("render-silver-bullet-row")
    object RenderTicketsCodesRow : TrackingSpan("render-tickets-codes-row")
    object RenderRealEstatesRow : TrackingSpan("render-real-estates-row")

    // Processing Operations
    object FsProcessingDataFetch : TrackingSpan("fs-processing-data-fetch")
    /**
     * The processing spans share the fs-processing- prefix, but lookups still go by the full name,
     * not by the prefix.
     */
    object FsProcessingAutoReturn : TrackingSpan("fs-processing-auto-return")
    object FsProcessingActionHandling : TrackingSpan("fs-processing-action-handling")
}
