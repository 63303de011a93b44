/*
 * Removes the fragments that the stack manager returns for the given index in the selected tab,
 * passing an empty list so that nothing is restored.
 */
package com.quanerex.android.navigation_manager.core.navigation.command

import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

class RemoveEntryCommand(private val navigationReceiver: NavigationReceiver, private val index: Int) :
    Command {
    override fun execute() {
        val tagsList = navigationReceiver.stackManager.getFragmentsRange(navigationReceiver.selectedTab, index)

        navigationReceiver.removeFragmentsAndRestore(tagsList, arrayListOf())
    }
}
