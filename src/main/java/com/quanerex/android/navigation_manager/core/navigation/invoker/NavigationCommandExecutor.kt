package com.quanerex.android.navigation_manager.core.navigation.invoker

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.navigation.command.Command

/**
 * Runs a command so that any Exception it throws is caught here and passed to addCustomError with
 * AppMonitoring.errorTracking, never to the caller.
 */
object NavigationCommandExecutor {

    @JvmStatic
    fun executeCommand(navigationCommand: Command) {
        try {
            navigationCommand.execute()
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(e)
        }
    }
}
