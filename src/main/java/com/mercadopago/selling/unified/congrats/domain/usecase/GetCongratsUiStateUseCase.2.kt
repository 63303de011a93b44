/*
 * Keeps the input, feedback content and invoice warning use cases, the congrats texts and the view
 * toggle config as private properties, and runs its suspending invoke on the injected dispatcher
 * through withContext, so callers suspend while the work moves to that dispatcher.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetCongratsUiStateUseCase(
    private val getCongratsInput: GetCongratsInputUseCase,
    private val getFeedbackScreenContentUseCase: GetFeedbackScreenContentUseCase,
    private val getInvoiceWarningUseCase: GetInvoiceWarningUseCase,
    private val stringProvider: CongratsTexts,
    private val verifyCongratsViewToggleUseCase: CongratsConfigUseCase,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() = withContext(dispatcher) {
    }
}
