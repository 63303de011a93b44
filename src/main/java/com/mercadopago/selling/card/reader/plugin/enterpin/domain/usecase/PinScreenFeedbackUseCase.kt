/*
 * Maps the INSTALLMENT_TOTAL_FEEDBACK view toggle to an Android visibility. The configuration
 * check runs on the toggle's enum name, and the result is VISIBLE when it passes and GONE
 * otherwise. Because invoke is declared suspend, it must be called from a coroutine.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import android.view.View
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.EnterPinViewToggleId

class PinScreenFeedbackUseCase(val verifyFeedbackViewToggle: ViewToggleVerifier) {
    suspend operator fun invoke(): Int {
        return if (verifyFeedbackViewToggle.whiteListVerifier.verifyViewToggleById(
                EnterPinViewToggleId.INSTALLMENT_TOTAL_FEEDBACK.name
            )
        ) View.VISIBLE else View.GONE
    }
}
