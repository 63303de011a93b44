/*
 * Forwards each model, along with a swap-buttons flag fixed at construction, to its owner's labels
 * helper.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

/** Updates the screen labels for each emitted model. */
class ContentLabelsLambda(
    private val owner: GetContentUseCaseImpl,
    private val swapButtons: Boolean,
) {
    suspend operator fun invoke(value: IntroScreenModel) {
        // labelsHelper is read from owner on every call.
        owner.labelsHelper.updateLabels(swapButtons, value)
    }
}
