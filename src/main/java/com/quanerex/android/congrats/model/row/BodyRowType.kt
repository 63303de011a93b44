package com.quanerex.android.congrats.model.row

import com.quanerex.android.congrats.internal.datasource.TrackingSpan

private const val ROW_PACKAGE = "com.quanerex.android.congrats.model.row"
private const val REMEDIES_PACKAGE = "com.quanerex.android.congrats.model.remedies"

/**
 * Body row kinds: [typeName] is the "type" the server sends, [className] the row class that
 * BodyRowDeserializer builds for it, and [span] the trace span reported while the row is rendered
 * (null for rows that report none).
 */
enum class BodyRowType(
    val typeName: String,
    val className: String,
    internal val span: TrackingSpan? = null
) {
    AUTO_RETURN("AUTO_RETURN", "$ROW_PACKAGE.autoreturn.AutoReturnRow", TrackingSpan.RenderAutoReturnRow),
    BUTTON_INFO("BUTTON_INFO", "$ROW_PACKAGE.buttoninfo.ButtonInfoRow", TrackingSpan.RenderButtonInfoRow),
    CROSS_SELLING("CROSS_SELLING", "$ROW_PACKAGE.crossseling.CrossSellingRow", TrackingSpan.RenderCrossSellingRow),
    CUSTOM("CUSTOM", "$ROW_PACKAGE.fragment.CustomRow"),
    CUSTOM_VIEW("CUSTOM_VIEW", "$ROW_PACKAGE.fragment.CustomViewRow", TrackingSpan.RenderCustomViewRow),
    CVV_RECOVERY("CVV_RECOVERY", "$REMEDIES_PACKAGE.cvvrecovery.CvvRecoveryRow", TrackingSpan.RenderCvvRecoveryRow),
    DIVIDER_LINE("DIVIDER_LINE", "$ROW_PACKAGE.divider.DividerLineRow", TrackingSpan.RenderDividerLineRow),
    DOUBLE_PAYMENT_METHOD_INFO(
        "DOUBLE_PAYMENT_METHOD_INFO",
        "$ROW_PACKAGE.doublepaymentmethodinfo.DoublePaymentMethodInfoRow",
        TrackingSpan.RenderDoublePaymentMethodInfoRow
    ),
    DOWNLOAD_APP("DOWNLOAD_APP", "$ROW_PACKAGE.downloadapp.DownloadAppRow", TrackingSpan.RenderDownloadAppRow),
    EXPENSE_SPLIT("EXPENSE_SPLIT", "$ROW_PACKAGE.expensesplit.ExpenseSplitRow", TrackingSpan.RenderExpenseSplitRow),
    FLOW_INFO("FLOW_INFO", "$ROW_PACKAGE.flowinfo.FlowInfoRow", TrackingSpan.RenderFlowInfoRow),
    HIGH_RISK("HIGH_RISK", "$REMEDIES_PACKAGE.highrisk.HighRiskRow", TrackingSpan.RenderHighRiskRow),
    INFO_DIVIDER("INFO_DIVIDER", "$ROW_PACKAGE.infodivider.InfoDividerRow", TrackingSpan.RenderInfoDividerRow),
    INSTRUCTIONS_STEPS(
        "INSTRUCTIONS_STEPS",
        "$ROW_PACKAGE.instruction.InstructionsStepsRow",
        TrackingSpan.RenderInstructionsStepsRow
    ),
    LOYALTY("LOYALTY", "$ROW_PACKAGE.loyalty.LoyaltyRow", TrackingSpan.RenderLoyaltyRow),
    MESSAGE("MESSAGE", "$ROW_PACKAGE.message.MessageRow", TrackingSpan.RenderMessageRow),
    MESSAGE_INFO("MESSAGE_INFO", "$ROW_PACKAGE.messageinfo.MessageInfoRow", TrackingSpan.RenderMessageInfoRow),
    OPERATION_INFO("OPERATION_INFO", "$ROW_PACKAGE.operationinfo.OperationInfoRow", TrackingSpan.RenderOperationInfoRow),
    PAYMENT_METHOD_INFO(
        "PAYMENT_METHOD_INFO",
        "$ROW_PACKAGE.paymentmethodinfo.PaymentMethodInfoRow",
        TrackingSpan.RenderPaymentMethodInfoRow
    ),
    PAYMENT_TAX("PAYMENT_TAX", "$ROW_PACKAGE.taxesinfo.PaymentTaxRow", TrackingSpan.RenderPaymentTaxRow),
    REAL_ESTATES("REAL_ESTATES", "$ROW_PACKAGE.realestates.RealEstatesRow", TrackingSpan.RenderRealEstatesRow),
    SECTION("SECTION", "$ROW_PACKAGE.section.SectionRow", TrackingSpan.RenderSectionRow),
    SILVER_BULLET("SILVER_BULLET", "$REMEDIES_PACKAGE.silverbullet.SilverBulletRow", TrackingSpan.RenderSilverBulletRow),
    STACK("STACK", "$ROW_PACKAGE.stack.StackRow"),
    TICKETS_CODES("TICKETS_CODES", "$ROW_PACKAGE.codes.TicketsCodesRow", TrackingSpan.RenderTicketsCodesRow),
    TOTAL_INFO("TOTAL_INFO", "$ROW_PACKAGE.totalinfo.TotalInfoRow", TrackingSpan.RenderTotalInfoRow),
    TOUCH_POINT("TOUCH_POINT", "$ROW_PACKAGE.touchpoint.TouchPointRow"),
    TRANSACTION_METHOD_SUMMARY(
        "TRANSACTION_METHOD_SUMMARY",
        "$ROW_PACKAGE.transactionmethodsummary.TransactionMethodSummaryRow",
        TrackingSpan.RenderTransactionMethodSummaryRow
    );

    companion object {
        /**
         * Matches the server's type name ignoring case; null when no row kind has that name.
         */
        fun fromTypeName(typeName: String): BodyRowType? =
            entries.firstOrNull { it.typeName.equals(typeName, ignoreCase = true) }
    }
}
