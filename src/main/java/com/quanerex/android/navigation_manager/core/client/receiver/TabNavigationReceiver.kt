package com.quanerex.android.navigation_manager.core.client.receiver

import com.quanerex.android.navigation_manager.core.navigation.command.Command
import com.quanerex.android.navigation_manager.core.navigation.invoker.NavigationCommandExecutor
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receiver of the tab bar's taps: selects the tapped tab on the navigation receiver, through the
 * command executor, in the controller's scope.
 */
class TabNavigationReceiver(
    private val navigationReceiver: NavigationReceiver,
    private val navigationCommandExecutor: NavigationCommandExecutor,
    private val scope: CoroutineScope
) {

    /**
     * Selects the tab at [position]. With [cleanStack] the tab's stack is cleaned when the tab is
     * tapped again (the receiver's forceClean).
     */
    fun navigateToTab(position: Int, cleanStack: Boolean) {
        scope.launch {
            navigationCommandExecutor.executeCommand(Command {
                navigationReceiver.selectTab(position, forceClean = cleanStack)
            })
        }
    }
}
