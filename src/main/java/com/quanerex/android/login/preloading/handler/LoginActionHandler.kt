/*
 * Registers a handler for the "login" host that builds a SwitchAccountPreloadingAction from the
 * request bundle when the switch-account path is requested.
 */
package com.quanerex.android.login.preloading.handler

import com.quanerex.android.login.preloading.domain.action.SwitchAccountPreloadingAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

/**
 * Handler for login-specific mobile actions.
 * Currently supports the switch account action.
 */
class LoginActionHandler : ActionHandler2(HOST_ACTION) {

    init {
        // The first lambda argument is ignored, so only the bundle reaches the action.
        registerAction({ _, bundle ->
            SwitchAccountPreloadingAction(bundle)
        }, SWITCH_ACCOUNT_ACTION_PATH)
    }

    companion object {
        private const val HOST_ACTION = "login"
        private const val SWITCH_ACCOUNT_ACTION_PATH = "/action/switch_account"
    }
}
