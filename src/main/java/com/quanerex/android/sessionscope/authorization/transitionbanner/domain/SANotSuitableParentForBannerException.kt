/*
 * Signals that no view group able to host the transition banner was found while walking up the
 * view hierarchy.
 */
package com.quanerex.android.sessionscope.authorization.transitionbanner.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

internal class SANotSuitableParentForBannerException :
    SessionsAuthorizationBaseException("No suitable parent found from the given view. Please provide a valid view.") {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
