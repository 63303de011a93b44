package com.quanerex.android.navigation_manager.core.client.command

import com.quanerex.android.navigation_manager.core.client.receiver.TabNavigationReceiver

/**
 * The command of a tab tap: navigates to the tab at [position], cleaning its stack on a repeated
 * tap when [cleanStackOnTap] is set.
 */
class NavigateToTabCommand(
    private val receiver: TabNavigationReceiver,
    private val position: Int,
    private val cleanStackOnTap: Boolean
) : NavigationCommand {

    override fun execute() {
        receiver.navigateToTab(position, cleanStackOnTap)
    }
}
