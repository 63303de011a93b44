package com.quanerex.android.navigation_manager.core.client.invoker

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand

/**
 * Runs the navigation commands of the activity (the adapters' and push builders' commands). An
 * Exception a command throws is reported with AppMonitoring.errorTracking and not passed on, as
 * NavigationCommandExecutor does for the receiver's commands.
 */
class CommandInvoker {

    fun execute(command: NavigationCommand) {
        try {
            command.execute()
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(e)
        }
    }
}
