/*
 * Handler bound to the screenlock host that, once constructed, maps the enrollment action path to
 * a new EnrollmentAction.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.router

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.security.security_ui.enrollmentaction.application.EnrollmentAction

class EnrollmentActionHandler: ActionHandler2(HOST_SCREENLOCK) {

    init {
        // The lambda ignores the Uri and passes the Bundle, which may be null, straight to
        // EnrollmentAction.
        registerAction(
            { _: Uri, bundle: Bundle? ->
                EnrollmentAction(bundle)
            },
            PATH_SCREENLOCK_ENROLLMENT
        )
    }

    companion object {
        private const val HOST_SCREENLOCK = "screenlock"
        private const val PATH_SCREENLOCK_ENROLLMENT = "/action/enrollment"
    }
}
