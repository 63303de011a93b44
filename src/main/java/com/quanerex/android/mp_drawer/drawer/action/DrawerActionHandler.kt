/*
 * Registers a "/logout" route under the "mp_drawer" handler, which turns a matching URI into a
 * push of LogoutActivity.
 */
package com.quanerex.android.mp_drawer.drawer.action

import android.os.Bundle
import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutActivity

internal class DrawerActionHandler : ActionHandler2("mp_drawer") {

    init {
        registerAction({ uri ->
            val bundle = Bundle().apply {
                // Each query parameter is copied as a string extra, and a repeated key keeps only
                // its first value.
                uri.queryParameterNames.forEach { key ->
                    putString(key, uri.getQueryParameter(key))
                }
            }
            PushAction(LogoutActivity::class.java, bundle)
        }, "/logout")
    }
}
