/*
 * Asks the repository to dismiss one message by its id; a LandingException from that call is
 * swallowed, so the caller sees no error and nothing else follows.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import com.quanerex.android.business_config_ui.model.LandingException

internal class DismissMessageCoroutine(
    private val presenter: BusinessConfigSectionPresenter,
    private val messageId: String
) {
    suspend operator fun invoke() {
        try {
            presenter.repository.dismissMessage(messageId)
        } catch (exception: LandingException) {
            // ignore
        }
    }
}
