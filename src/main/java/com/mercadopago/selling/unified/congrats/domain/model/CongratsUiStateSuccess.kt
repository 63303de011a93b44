/*
 * Success variant of CongratsUiState, carrying the feedback screen content, an optional invoice
 * warning dialog, the bottom sheet title and two feature flags for sharing and printing.
 */
package com.mercadopago.selling.unified.congrats.domain.model

import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenContent
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent

data class CongratsUiStateSuccess(
    val feedbackContent: FeedbackScreenContent,
    val invoiceWarning: AndesDialogContent?,
    val bottomSheetTitle: String,
    val hasShareFeature: Boolean,
    val hasPrinterFeature: Boolean,
) : CongratsUiState {
    /**
     * Prints with a "Success" label instead of the class name, so logs read like the other state
     * variants.
     */
    override fun toString(): String =
        "Success(feedbackContent=$feedbackContent, invoiceWarning=$invoiceWarning, " +
            "bottomSheetTitle=$bottomSheetTitle, hasShareFeature=$hasShareFeature, " +
            "hasPrinterFeature=$hasPrinterFeature)"
}
