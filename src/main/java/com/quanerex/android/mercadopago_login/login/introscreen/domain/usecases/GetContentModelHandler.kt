/*
 * Passes each model it receives to the presenter of its GetContentUseCaseImpl owner, along with
 * the swapButtons flag set at construction.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

class GetContentModelHandler(
    private val owner: GetContentUseCaseImpl,
    private val swapButtons: Boolean,
) {

    suspend fun handle(model: IntroScreenModel) {
        this.owner.presenter.showContent(this.swapButtons, model)
    }
}
