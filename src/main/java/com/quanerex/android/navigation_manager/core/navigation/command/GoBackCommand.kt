/*
 * Wraps a back step as a command; execute delegates straight to the receiver's goBack.
 */
package com.quanerex.android.navigation_manager.core.navigation.command

import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

class GoBackCommand(private val navigationReceiver: NavigationReceiver) : Command {
    override fun execute() = navigationReceiver.goBack()
}
