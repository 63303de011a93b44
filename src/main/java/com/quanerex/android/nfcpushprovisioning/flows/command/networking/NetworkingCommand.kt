package com.quanerex.android.nfcpushprovisioning.flows.command.networking

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.actions.networking.NetworkingData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.Command
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository.NetworkingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Job

/**
 * The struct for networking commands.
 * @param repository to resolve requests as
 * @param scope to launch the work in.
 */
class NetworkingCommand(
    private val repository: NetworkingRepository,
    private val scope: CoroutineScope = BannerRightImageUtils.createScope(Job())
) : Command {
    /**
     * Implementation of Command interface, Time out every request if
     * they don't resolve in 5 seconds and posts an error.
     * @param action where the [NetworkingData] is extracted from.
     * @param result to post in.
     * if [isAndesSwitchAction] is correct and if it's a [SuccessResult] it's migrated to a [HubSuccessResult].
     */
    override fun execute(action: Action, result: MutableLiveData<CommandResult>?, isAndesSwitchAction: Boolean?) {
        // A data of another type throws ClassCastException here, before any request or post.
        with(action.data as NetworkingData) {
            // With no LiveData to post into, the error is only logged and no request is made.
            if (result == null) {
                if (Log.isLoggable(Log.LogLevel.ERROR)) {
                    Log.setMethodTag("execute")
                    Log.e("NETWORKING COMMAND", "data is null")
                }
                return@with
            }

            // Runs in scope, so execute returns before the result is posted; postValue is used
            // because this coroutine need not be on the main thread.
            scope.launch {
                try {
                    // After 5000 ms the request is cancelled; that timeout, like any exception
                    // from the repository, lands in the catch below.
                    withTimeout(5000) {
                        result.postValue(repository.doRequest(this@with, isAndesSwitchAction))
                    }
                } catch (e: Exception) {
                    result.postValue(CommandResult.ErrorResult(failureActions))
                }
            }
        }
    }

    companion object
}
