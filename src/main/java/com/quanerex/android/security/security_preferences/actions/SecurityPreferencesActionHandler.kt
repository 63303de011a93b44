/*
 * Registers one action with the base handler under the host "security-preferences". A request on
 * the path "/action/app-lock-validate" is turned into a ValidateAppLockAction built from the data
 * passed in.
 */
package com.quanerex.android.security.security_preferences.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.security.security_preferences.ValidateAppLockAction

class SecurityPreferencesActionHandler : ActionHandler2(HOST) {
    init {
        registerAction({ _, data -> ValidateAppLockAction(data) }, VALIDATE_APP_LOCK_PATH)
    }

    companion object {
        private const val HOST = "security-preferences"
        private const val ACTION_PATH_PREFIX = "/action"
        private const val VALIDATE_APP_LOCK_PATH = "$ACTION_PATH_PREFIX/app-lock-validate"
    }
}
