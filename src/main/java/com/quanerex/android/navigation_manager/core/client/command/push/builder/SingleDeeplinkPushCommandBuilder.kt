package com.quanerex.android.navigation_manager.core.client.command.push.builder

import android.net.Uri
import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand
import com.quanerex.android.navigation_manager.core.client.command.push.PushCommand
import com.quanerex.android.navigation_manager.core.client.receiver.CommandReceiver
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationClient

/**
 * Builds the command that pushes one deep link (a url set with setUrl takes its place).
 */
class SingleDeeplinkPushCommandBuilder(
    receiver: NavigationClient,
    resultReceiver: CommandReceiver,
    private val deeplink: Uri
) : BasePushCommandBuilder(receiver, resultReceiver) {

    override fun build(): NavigationCommand {
        val target = urlOverride?.let(Uri::parse) ?: deeplink
        val replaceScreen = replace
        val group = screensGroup
        return PushCommand {
            receiver.pushDeeplink(target, replaceScreen, group)
        }
    }
}
