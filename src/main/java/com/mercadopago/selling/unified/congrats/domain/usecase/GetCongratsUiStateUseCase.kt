/*
 * Builds the congrats screen state on the injected dispatcher. It loads the analytics model first
 * and returns an error state if that load failed. Otherwise it derives the feedback content and
 * the invoice warning from the model and assembles a success state with the sales invoice title
 * and the feature flags. Each step runs one after another inside the same withContext block.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedViewToggleId
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUiState
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUiStateError
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUiStateSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetCongratsUiStateUseCase(
    private val congratsInput: GetCongratsModelAnalyticsUseCase,
    private val feedbackScreenContent: GetFeedbackScreenContentUseCase,
    private val invoiceWarning: GetInvoiceWarningUseCase,
    private val stringProvider: CongratsTexts,
    private val viewToggle: CongratsConfigUseCase,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): CongratsUiState = withContext(dispatcher) {
        val congratsModelAnalyticsResult = congratsInput.getCongratsModelAnalytics()
        val throwable = congratsModelAnalyticsResult.exceptionOrNull()
        // When the failure carries no message, the error description falls back to "Unknown
        // error".
        if (throwable != null) return@withContext CongratsUiStateError(errorDescription = throwable.message ?: "Unknown error")
        // This getOrThrow cannot throw, because a failed result has already returned. The local
        // name shadows the injected use case property.
        val congratsInput = congratsModelAnalyticsResult.getOrThrow()
        val feedbackScreenContent = feedbackScreenContent(congratsInput)
        val invoiceWarning = invoiceWarning(congratsInput.invoiceStatus)
        // Sharing is offered for every payment type except QR. Printing depends on the
        // PRINT_TICKET toggle, which is queried last, after the content and warning are built.
        CongratsUiStateSuccess(
            feedbackContent = feedbackScreenContent,
            invoiceWarning = invoiceWarning,
            bottomSheetTitle = stringProvider.salesInvoiceText,
            hasShareFeature = congratsInput.paymentType != PaymentType.QR,
            hasPrinterFeature = viewToggle.isViewToggleActive(CongratsUnifiedViewToggleId.PRINT_TICKET)
        )
    }
}
