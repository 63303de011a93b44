/*
 * Captures a fragment class and its navigation options so that the move can run later as a
 * command. Execute forwards everything to the receiver's navigateTo in constructor order, with
 * secondaryTag defaulting to null when the caller omits it.
 */
package com.quanerex.android.navigation_manager.core.navigation.command

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

class OpenFragmentCommand(
    private val navigationReceiver: NavigationReceiver,
    private val fragment: Class<out AbstractFragment>,
    private val bundle: Bundle?,
    addToHistory: Boolean,
    stateName: String?,
    transition: NavigationTransitionTabbar,
    private val secondaryTag: String? = null
) : Command {

    private val transition: NavigationTransitionTabbar
    private val addToHistory: Boolean
    private val stateName: String?

    init {
        this.addToHistory = addToHistory
        this.stateName = stateName
        this.transition = transition
    }

    override fun execute() {
        navigationReceiver.navigateTo(
            fragment, bundle, addToHistory, stateName,
            transition, secondaryTag
        )
    }
}
