package com.quanerex.android.business_config_ui.presentation.screen.landing

import com.quanerex.android.business_config_ui.model.LandingException

/**
 * A LandingException is swallowed here; any other exception still reaches the caller.
 */
internal suspend fun BusinessConfigSectionPresenter.dismissMessage(messageId: String){
    try {
        repository.dismissMessage(messageId)
    } catch (exception: LandingException){
        /**
         * If there is an error regarding the dismiss nothing is shown.
         */
    }

}
