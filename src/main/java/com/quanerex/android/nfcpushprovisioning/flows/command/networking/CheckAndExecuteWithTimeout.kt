/*
 * Runs the request under a five-second limit and turns any exception into a failure result built
 * from the request's failure actions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.nfcpushprovisioning.flows.actions.networking.NetworkingData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import kotlinx.coroutines.withTimeout

internal suspend fun NetworkingCommand.checkAndExecuteWithTimeout(data: MutableLiveData<CommandResult>, networkingData: NetworkingData, isAndesSwitchAction: Boolean?) {
    try {
        // After 5000 ms, withTimeout throws TimeoutCancellationException, which the catch below
        // handles like any other exception.
        withTimeout(5000L) {
            checkAndExecuteRequest(data, networkingData, isAndesSwitchAction)
        }
    } catch (e: Exception) {
        // Observers receive a Failure that carries the configured failure actions.
        data.postValue(CommandResult.Failure(networkingData.failureActions))
    }
}
