package com.quanerex.android.navigation_manager.core.navigation.invoker

import com.google.android.gms.internal.mlkit_vision_face.G0
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.navigation.command.Command

/**
 * Runs a command so that any Exception it throws is caught here and passed to G0.b with
 * AppMonitoring.monitor, never to the caller.
 */
object NavigationCommandExecutor {

    @JvmStatic
    fun executeCommand(navigationCommand: Command) {
        try {
            navigationCommand.execute()
        } catch (e: Exception) {
            G0.b(AppMonitoring.monitor, e)
        }
    }
}
