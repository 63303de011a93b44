/*
 * Routes deeplinks for the "maxwell-context" host to the capture and retrieve actions by
 * registering one factory per path. Each factory ignores the Uri and builds a fresh action. The
 * public deeplink constants are built from the same host and path constants that are registered
 * here, so the two stay in step.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class MaxwellContextActionHandler : ActionHandler2(HOST) {

    companion object {
        private const val HOST = "maxwell-context"
        private const val CAPTURE_PATH = "/capture"
        private const val RETRIEVE_PATH = "/retrieve"

        const val CAPTURE_DEEPLINK = "mercadopago://$HOST$CAPTURE_PATH"
        const val RETRIEVE_DEEPLINK = "mercadopago://$HOST$RETRIEVE_PATH"

    }

    init {
        // The registered path strings must stay equal to the path parts of CAPTURE_DEEPLINK and
        // RETRIEVE_DEEPLINK.
        registerAction(::createCaptureAction, CAPTURE_PATH)
        registerAction(::createRetrieveAction, RETRIEVE_PATH)
    }

    private fun createCaptureAction(@Suppress("UNUSED_PARAMETER") uri: Uri): Action<*> {
        return CaptureContextMobileActions()
    }

    private fun createRetrieveAction(@Suppress("UNUSED_PARAMETER") uri: Uri): Action<*> {
        return RetrieveContextMobileActions()
    }
}
