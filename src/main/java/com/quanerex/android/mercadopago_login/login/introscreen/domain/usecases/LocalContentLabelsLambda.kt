package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

/** Updates the screen labels for each model coming from the local source. */
class LocalContentLabelsLambda(
    private val owner: GetContentLocalUseCaseImpl,
    private val swapButtons: Boolean,
) {
    /**
     * Side effect only: nothing is returned, so callers keep the same model instance.
     */
    suspend operator fun invoke(value: IntroScreenModel) {
        owner.labelsHelper.updateLabels(swapButtons, value)
    }
}
