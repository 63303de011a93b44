package com.quanerex.android.navigation_manager.core.client.command.push.builder

import android.net.Uri
import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand
import com.quanerex.android.navigation_manager.core.client.command.push.PushCommand
import com.quanerex.android.navigation_manager.core.client.receiver.CommandReceiver
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationClient

/**
 * Builds the command that pushes several deep links in order, each over the previous one. The
 * options (replace, screens group, a url set with setUrl) apply to the last deep link.
 */
class MultipleDeeplinkPushCommandBuilder(
    receiver: NavigationClient,
    resultReceiver: CommandReceiver,
    private val deeplinks: List<Uri>
) : BasePushCommandBuilder(receiver, resultReceiver) {

    override fun build(): NavigationCommand {
        val overridden = urlOverride?.let(Uri::parse)
        val targets = if (overridden != null && deeplinks.isNotEmpty()) {
            deeplinks.dropLast(1) + overridden
        } else {
            deeplinks
        }
        val replaceScreen = replace
        val group = screensGroup
        return PushCommand {
            receiver.pushDeeplinks(targets, replaceScreen, group)
        }
    }
}
