/*
 * Loads the section from the repository, stores it on the presenter, then launches
 * OnSectionSuccessCoroutine on the presenter's context. A LandingException goes to the presenter's
 * error handler under the REQUEST_HOME cause.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GetBusinessConfigSectionCoroutine(
    private val presenter: BusinessConfigSectionPresenter
) {
    suspend operator fun invoke() {
        try {
            presenter.section = presenter.repository.getSection()
            // Copying into a local val hands the launched coroutine this exact section, even if
            // presenter.section is reassigned later.
            val section = presenter.section
            CoroutineScope(presenter.coroutineContext).launch {
                OnSectionSuccessCoroutine(presenter, section).invoke()
            }
        } catch (error: LandingException) {
            presenter.handleError(Error.Cause.REQUEST_HOME, error)
        }
    }
}
