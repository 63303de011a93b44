package com.quanerex.android.personvalidation.preloading.infrastructure

import androidx.annotation.Keep
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.personvalidation.preloading.mobileaction.PVDocumentationStartMobileAction

/**
 * Mobile Action handler for person validation preloading actions.
 * Registers handlers for identity verification preloading flows.
 */
@Keep
internal class PVMobileActionHandler : ActionHandler2(HOST) {

    init {
        // Registration runs in init, so every instance of this handler serves this path under the
        // person_validation host.
        registerAction(::PVDocumentationStartMobileAction, PV_PRELOADING_DOCUMENTATION_START_PATH)
    }

    companion object {
        private const val HOST = "person_validation"
        private const val PV_PRELOADING_DOCUMENTATION_START_PATH = "/action/preloading/documentation_start"
    }
}
