package com.mercadopago.android.cashin.seller.v2.domain.usecases.delay

import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.data.dtos.components.ButtonDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.components.TextsRycDTO
import com.mercadopago.android.cashin.seller.v2.domain.models.delay.CheckRycPayer
import com.mercadopago.android.cashin.seller.v2.domain.models.delay.CheckRycPayerStatus

/**
 * Asks whether the payer has confirmed the reference. [retryCount] is the attempt number the
 * backend counts the polls by. Null when the backend sends no body; a missing or unknown status
 * counts as ERROR.
 */
class CheckRycPayerUseCase(private val api: ExpressApi = ExpressApi()) {

    suspend fun execute(referenceId: Int, retryCount: Int): CheckRycPayer? {
        val response = api.checkRycPayer(referenceId, retryCount) ?: return null
        val status = CheckRycPayerStatus.values()
            .firstOrNull { it.name == response.status?.uppercase() }
            ?: CheckRycPayerStatus.ERROR
        return CheckRycPayer(
            status = status,
            retryTime = response.retryTime,
            texts = response.texts?.toFeedbackInfo()
        )
    }

    private fun TextsRycDTO.toFeedbackInfo() = FeedbackInfo(
        title = title,
        description = description,
        primaryButton = primaryButton?.toFeedbackButton(),
        secondaryButton = secondaryButton?.toFeedbackButton(),
        closeButton = null
    )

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
