package com.mercadopago.android.cashin.payer.v2.domain.usecases

import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.mercadopago.android.cashin.payer.v2.data.api.CashinApiClient
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ButtonDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.congrats.CheckCashinDTO
import com.mercadopago.android.cashin.payer.v2.domain.models.congrats.CashinCongratsModel
import com.mercadopago.android.cashin.payer.v2.domain.models.congrats.CashinUiModel

/**
 * Checks the cash-in of a reference: [execute] takes the poll's attempt number and the
 * reference. Null when the backend sends no body; request failures reach the caller.
 */
class CheckCashinUseCase(private val api: CashinApiClient = CashinApiClient()) {

    suspend fun execute(retryCount: Int, referenceId: Int): CashinUiModel? =
        api.checkCashin(retryCount, referenceId)?.toUiModel()

    /**
     * The texts' message (title and body) is what the feedback's toolbar shows; the texts' title
     * and description head the feedback and the congrats.
     */
    private fun CheckCashinDTO.toUiModel(): CashinUiModel {
        val texts = texts
        return CashinUiModel(
            status = status,
            retryTime = retryTime,
            title = texts?.message?.title,
            message = texts?.message?.body,
            feedbackInfo = texts?.let {
                FeedbackInfo(
                    title = it.title,
                    description = it.description,
                    primaryButton = it.primaryButton?.toFeedbackButton(),
                    secondaryButton = it.secondaryButton?.toFeedbackButton(),
                    closeButton = null
                )
            },
            congrats = texts?.let { CashinCongratsModel(it.title, it.description) }
        )
    }

    /** The button's action is also its label. */
    private fun ButtonDTO.toFeedbackButton() = FeedbackButton(
        buttonAttrs = ButtonAttrs(
            action = action.orEmpty(),
            text = action.orEmpty(),
            icon = icon.orEmpty(),
            target = target.orEmpty(),
            track = null
        )
    )
}
