/*
 * Fetches the section, keeps it in the presenter's section field and shows it through onSuccess; a
 * LandingException goes to handleError as REQUEST_HOME.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException

internal suspend fun BusinessConfigSectionPresenter.getBusinessConfigSection() {
    try {
        section = repository.getSection()

        onSuccess(section)
    } catch (exception: LandingException) {
        handleError(Error.Cause.REQUEST_HOME, exception)
    }
}
