/*
 * Registers HubAction's Uri constructor as the handler for the root path under the credits-hub
 * name.
 */
package com.quanerex.android.credits_fe_hub.hub.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class CreditsHubActionHandler : ActionHandler2("credits-hub") {

    init {
        registerAction(::HubAction, "/")
    }
}
