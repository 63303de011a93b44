/*
 * Defines an action that asks the account recovery backend's orchestrator for a URL. It takes the
 * transaction id, callback and close callback from the argument Bundle. When execute runs, it
 * calls the repository's data source and maps the returned Resource to a Result. A SUCCESS status
 * gives the response url, and an ERROR status gives a failure carrying the resource message.
 */
package com.quanerex.android.accountrecovery.acctions

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.accountrecovery.data.Resource
import com.quanerex.android.accountrecovery.data.repository.AccountRecoveryRepository
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

internal class OrchestratorCallAction(
    private val transactionId: String,
    private val callback: String,
    private val closeCallback: String
) : Action<Any> {

    constructor(args: Bundle?) : this(
        transactionId = s3.b(args, "transaction_id"),
        callback = s3.b(args, "callback"),
        closeCallback = s3.b(args, "close_callback")
    )

    /**
     * Each action instance creates its own repository.
     */
    private val repository: AccountRecoveryRepository = AccountRecoveryRepository()

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    /**
     * The Result<String> from callOrchestrator is returned as Result<Any>.
     */
    override suspend fun execute(client: ActionClient): Result<Any> {
        return callOrchestrator()
    }

    private suspend fun callOrchestrator(): Result<String> {
        val resource = repository.dataSource.callOrchestrator(
            transactionId,
            callback,
            closeCallback
        )
        return when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS status with null data throws IllegalArgumentException instead of
                // returning a failure, so the exception leaves execute to its caller.
                resource.data?.let {
                    Result.success(it.url)
                } ?: throw IllegalArgumentException("Response data is null")
            }

            Resource.Status.ERROR -> {
                // The failure's message is the resource message as given, which may be null.
                Result.failure(Exception(resource.message))
            }
        }
    }

    companion object
}
