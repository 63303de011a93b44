package com.quanerex.android.navigation_manager.core.client.adapter

import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand
import com.quanerex.android.navigation_manager.core.controller.NavigationController2

/**
 * The command of a tab bar request. With a [tabIndex] it selects that tab; without one it is the
 * back request of the activity: the selected tab's stack is popped, and from a tab's root the tab
 * history is walked back down to the default tab.
 */
class TabSelectAdapter(private val tabIndex: Int? = null) {

    fun toCommand(controller: NavigationController2): NavigationCommand {
        val receiver = controller.getCommandReceiver()
        val index = tabIndex
        return NavigationCommand {
            if (index != null) {
                receiver.selectTab(index)
            } else {
                receiver.goBack()
            }
        }
    }
}
