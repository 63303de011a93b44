package com.quanerex.android.navigation_manager.core.client.command.push.builder

import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand
import com.quanerex.android.navigation_manager.core.client.receiver.CommandReceiver
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationClient

/**
 * The options the push builders share: whether the pushed screen replaces the top one, its
 * screens group and a url set over the builder's own destination. [command] is the command built
 * with the options set so far.
 */
abstract class BasePushCommandBuilder(
    val receiver: NavigationClient,
    val resultReceiver: CommandReceiver
) : PushCommandBuilder {

    protected var replace: Boolean = false
    protected var screensGroup: String? = null
    protected var urlOverride: String? = null

    val command: NavigationCommand
        get() = build()

    override fun setDefaults(): PushCommandBuilder {
        replace = false
        screensGroup = null
        urlOverride = null
        return this
    }

    override fun setUrl(url: String) {
        urlOverride = url
    }

    override fun replaceScreen(): PushCommandBuilder {
        replace = true
        return this
    }

    override fun setScreensGroup(screensGroup: String): PushCommandBuilder {
        this.screensGroup = screensGroup
        return this
    }
}
