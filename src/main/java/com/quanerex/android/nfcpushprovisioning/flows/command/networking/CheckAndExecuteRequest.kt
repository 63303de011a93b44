/*
 * Runs a networking command's request through its repository, publishes the resulting command
 * result to live data observers and also returns it to the caller.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.nfcpushprovisioning.flows.actions.networking.NetworkingData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository.NetworkingRepositoryImpl

/**
 * The cast requires the repository to be a NetworkingRepositoryImpl; any other type throws
 * ClassCastException.
 */
internal suspend fun NetworkingCommand.checkAndExecuteRequest(data: MutableLiveData<CommandResult>, networkingData: NetworkingData, isAndesSwitchAction: Boolean?) = (repository as NetworkingRepositoryImpl).execute(
    networkingData,
    isAndesSwitchAction
).also {
    // postValue lets a background coroutine deliver the result, and observers receive it on the
    // main thread.
    data.postValue(it)
}
