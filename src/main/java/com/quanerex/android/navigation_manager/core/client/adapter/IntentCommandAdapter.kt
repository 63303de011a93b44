package com.quanerex.android.navigation_manager.core.client.adapter

import android.content.Intent
import android.net.Uri
import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand
import com.quanerex.android.navigation_manager.core.client.command.NoOpCommand
import com.quanerex.android.navigation_manager.core.client.command.push.PushCommand
import com.quanerex.android.navigation_manager.core.controller.NavigationController2

/**
 * Turns an intent the navigable activity receives (onNewIntent, or a startActivity it keeps) into
 * the command that pushes its deep link, with the intent's extras given to the screen. The
 * deep link's "replace_screen=true" replaces the top screen and "screens_group" names its group.
 * An intent without data gives a command that does nothing.
 */
class IntentCommandAdapter(val intent: Intent?) {

    fun toCommand(controller: NavigationController2): NavigationCommand {
        val deeplink = intent?.data ?: return NoOpCommand()
        val extras = intent.extras
        val receiver = controller.getCommandReceiver()
        val replaceScreen = deeplink.queryParameter(REPLACE_SCREEN).toBoolean()
        val screensGroup = deeplink.queryParameter(SCREENS_GROUP)
        return PushCommand {
            receiver.pushDeeplink(deeplink, replaceScreen, screensGroup, extras)
        }
    }

    private fun Uri.queryParameter(name: String): String? =
        if (isHierarchical) getQueryParameter(name) else null

    private companion object {
        const val REPLACE_SCREEN = "replace_screen"
        const val SCREENS_GROUP = "screens_group"
    }
}
