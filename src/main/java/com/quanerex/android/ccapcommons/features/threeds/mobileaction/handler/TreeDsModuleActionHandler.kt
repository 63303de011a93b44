/*
 * Registers the ThreeDSAction constructor for the /authentication_request_params path on a handler
 * named three_ds.
 */
package com.quanerex.android.ccapcommons.features.threeds.mobileaction.handler

import com.quanerex.android.ccapcommons.features.threeds.mobileaction.action.ThreeDSAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class TreeDsModuleActionHandler : ActionHandler2("three_ds") {
    init {
        registerAction(::ThreeDSAction, "/authentication_request_params")
    }
}
