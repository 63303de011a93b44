/*
 * Runs a list of actions by handing each one to a command. Each action's type is looked up in the
 * factory's command map, and the match gets the action, the optional LiveData and the primary
 * flag. Types with no command are logged instead.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

class CommandExecutor(val commandFactory: CommandFactory) {
    /**
     * Returns null when actions is null; otherwise it returns Unit after handling each action in
     * list order.
     */
    fun execute(
        actions: List<Action>?,
        liveData: MutableLiveData<Any>? = null,
        isPrimaryAction: Boolean? = false
    ): Unit? =
        actions?.forEach { action ->
            val command = commandFactory.commands[action.type]
            if (command != null) {
                command.execute(action, liveData, isPrimaryAction)
            } else {
                action.logErrorMessage()
            }
        }

    companion object {
        private const val NON_EXISTENT_COMMAND = "Non-existent command to execute action: "
        private fun Action.logErrorMessage() {
            Log.debug(NON_EXISTENT_COMMAND)
        }
    }
}
