/*
 * Registers "/logout" on a handler built with the name "drawer"; the route ignores its input and
 * returns a PushAction for LogoutActivity with null as the second argument.
 */
package com.quanerex.android.mp3.drawer.action

import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mp3.drawer.logout.presentation.LogoutActivity

class DrawerActionHandler : ActionHandler2("drawer") {

    init {

        register("/logout") { _ ->
            PushAction(LogoutActivity::class.java, null)
        }
    }

}
