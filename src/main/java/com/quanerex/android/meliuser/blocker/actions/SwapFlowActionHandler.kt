/*
 * Registers one action, on path "/blocker" under the "meliuser" host given to the base handler,
 * that builds a SwapFlowAction from the incoming Bundle.
 */
package com.quanerex.android.meliuser.blocker.actions

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class SwapFlowActionHandler : ActionHandler2(HOST_MELIUSER) {
    companion object {
        private const val HOST_MELIUSER = "meliuser"
        private const val PATH_FLOW = "/blocker"
    }

    init {
        // The Uri is ignored; only the possibly null bundle reaches the action.
        registerAction(
            { _: Uri, bundle: Bundle? -> SwapFlowAction(bundle) as Action<*> },
            PATH_FLOW
        )
    }
}
