/*
 * Runs the post-init actions held in the injected action set, one after another in list order, but
 * only when both a user id and a short device profile id are available. If either is null, it logs
 * an error and runs no action. In both cases it returns Stop tagged POST_INIT_ACTIONS.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.ActionQueue
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.PostInitAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.PostInitActionSet
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.utils.profiling.DeviceProfileIdProvider

class PostInitActionsProcess(
    private val postInitAggregate: PostInitAction
) : InitializationUseCase {

    override suspend fun execute(): InitializationResult2 {
        (postInitAggregate as PostInitActionSet).let {
            val userId = AuthenticationFacade.getUserId()
            val deviceProfileId = DeviceProfileIdProvider.getShortDeviceProfileId()
            if (userId != null && deviceProfileId != null) {
                // A fresh queue is built on each execute, so every call starts again from the
                // first action.
                val actionQueue = ActionQueue(it.postInitActions)
                while (actionQueue.index < actionQueue.actions.size) {
                    // The postfix increment moves the index forward before the action runs, so the
                    // loop reads each index once and ends when it reaches the list size.
                    actionQueue.actions[actionQueue.index++].execute()
                }
            } else {
                Log.error("PostInitAggregate")
            }
        }
        return InitializationResult2.Stop(SdkInitProcess.POST_INIT_ACTIONS)
    }
}
