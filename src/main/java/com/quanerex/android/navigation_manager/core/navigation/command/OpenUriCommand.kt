/*
 * Defers opening a uri as a command: execute passes the stored uri and optional bundle unchanged
 * to the receiver's navigation bridge openUri.
 */
package com.quanerex.android.navigation_manager.core.navigation.command

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

class OpenUriCommand(private val navigationReceiver: NavigationReceiver, private val uri: Uri,
                     private val bundle: Bundle?
) : Command {

    override fun execute() {
        navigationReceiver.navigationBridge.openUri(uri, bundle)
    }
}
