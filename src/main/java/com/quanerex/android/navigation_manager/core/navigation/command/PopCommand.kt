/*
 * Handles a back step: when the selected tab's stack position is above 1, it resolves the top
 * entry and the entry beneath it to fragments by their state tags and asks the bridge to animate
 * between them; otherwise it defers to the receiver's goBack.
 */
package com.quanerex.android.navigation_manager.core.navigation.command

import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfigFactory
import com.quanerex.android.navigation_manager.core.model.DestinationModel
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

class PopCommand(
    private val navigationReceiver: NavigationReceiver,
) : Command {

    override fun execute() {
        if (navigationReceiver.stackManager.getPosition(navigationReceiver.selectedTab) > 1) {
            val currentEntry = navigationReceiver.stackManager.getTopFragment(navigationReceiver.selectedTab)

            // The peeked entry may be absent, leaving a null tag that findFragmentByTag receives
            // as is.
            val targetTag =
                navigationReceiver.stackManager.peekFragment(navigationReceiver.selectedTab)?.state?.let { it }

            val currentFragmentTag = currentEntry.state

            val targetFragment = navigationReceiver.navigationBridge.findFragmentByTag(targetTag)
            val currentFragment = navigationReceiver.navigationBridge.findFragmentByTag(currentFragmentTag)
            // If either tag resolves to no fragment, nothing happens; otherwise the lower target
            // is passed as from and the current top fragment as to.
            if (currentFragment != null && targetFragment != null) {
                // The config is built from the top entry's flags, not from the target's.
                navigationReceiver.navigationBridge.animateFragments(
                    from = targetFragment,
                    to = currentFragment,
                    config = NavigationConfigFactory.create(
                        DestinationModel(isSticky = currentEntry.isSticky, isFlagged = currentEntry.isTransient),
                        true
                    )
                )
            }
        } else {
            navigationReceiver.goBack()
        }
    }
}
