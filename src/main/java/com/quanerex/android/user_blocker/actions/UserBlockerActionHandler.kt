/*
 * Registers UserBlockerAction's constructor for the /flow path of the user-blocker host handled by
 * this ActionHandler2.
 */
package com.quanerex.android.user_blocker.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class UserBlockerActionHandler : ActionHandler2(
    HOST_USER_BLOCKER,
) {
    init {
        registerAction(::UserBlockerAction, PATH_FLOW)
    }

    companion object {
        private const val HOST_USER_BLOCKER = "user-blocker"
        private const val PATH_FLOW = "/flow"
    }
}
