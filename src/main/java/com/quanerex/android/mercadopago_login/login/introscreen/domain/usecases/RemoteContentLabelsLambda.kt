package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

/** Updates the screen labels for each model coming from the remote source. */
class RemoteContentLabelsLambda(
    private val owner: GetContentRemoteUseCaseImpl,
    private val swapButtons: Boolean,
) {
    /**
     * swapButtons is fixed at construction, so every model in the stream gets the same swap
     * setting.
     */
    suspend operator fun invoke(value: IntroScreenModel) {
        owner.labelsHelper.updateLabels(swapButtons, value)
    }
}
