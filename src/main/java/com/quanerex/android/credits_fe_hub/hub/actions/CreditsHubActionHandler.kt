package com.quanerex.android.credits_fe_hub.hub.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler

class CreditsHubActionHandler : ActionHandler("credits-hub") {

    init {
        // Only the root path "/" of credits-hub maps to HubAction.
        registerAction(::HubAction, "/")
    }
}
