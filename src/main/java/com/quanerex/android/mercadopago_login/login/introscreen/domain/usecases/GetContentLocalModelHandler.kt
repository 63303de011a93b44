/*
 * Forwards a loaded IntroScreenModel to the owner's presenter, together with the swapButtons flag
 * fixed when this handler was built.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

class GetContentLocalModelHandler(
    private val owner: GetContentLocalUseCaseImpl,
    private val swapButtons: Boolean,
) {

    suspend fun handle(model: IntroScreenModel) {
        this.owner.presenter.showContent(this.swapButtons, model)
    }
}
