/*
 * Takes the tag list of the selected tab and passes it to removeFragmentsAndRestore, with an empty
 * list of entries to restore.
 */
package com.quanerex.android.navigation_manager.core.navigation.command

import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

/**
 * Collapses the stack of the selected tab.
 */
class ResetStackCommand(private val navigationReceiver: NavigationReceiver) : Command {
    override fun execute() {
        val tagsList = navigationReceiver.stackManager.getTagsList(navigationReceiver.selectedTab)
        navigationReceiver.removeFragmentsAndRestore(tagsList, arrayListOf())
    }
}
