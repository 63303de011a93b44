package com.quanerex.android.navigation_manager.core.client.command.push.builder

import android.net.Uri
import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand
import com.quanerex.android.navigation_manager.core.client.command.push.PushCommand
import com.quanerex.android.navigation_manager.core.client.receiver.CommandReceiver
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationClient
import com.quanerex.android.navigation_manager.core.util.UriBundleFactory

/**
 * Builds the command that pushes a screen by its fragment class. A url set with setUrl is given
 * to the screen as its "args_uri" argument.
 */
class ClassPushCommandBuilder(
    receiver: NavigationClient,
    resultReceiver: CommandReceiver,
    private val screenClass: Class<*>
) : BasePushCommandBuilder(receiver, resultReceiver) {

    override fun build(): NavigationCommand {
        val arguments = urlOverride?.let { UriBundleFactory.createUriBundle(Uri.parse(it)) }
        val replaceScreen = replace
        val group = screensGroup
        return PushCommand {
            receiver.pushScreen(screenClass, arguments, replaceScreen, group)
        }
    }
}
