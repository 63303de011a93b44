/*
 * Registers the ReauthAction constructor for the /validation_request path on a handler named
 * reauth.
 */
package com.quanerex.android.ccapcommons.features.reauth.mobileaction.handler

import com.quanerex.android.ccapcommons.features.reauth.mobileaction.action.ReauthAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class ReauthModuleActionHandler : ActionHandler2("reauth") {
    init {
        registerAction(::ReauthAction, "/validation_request")
    }
}
