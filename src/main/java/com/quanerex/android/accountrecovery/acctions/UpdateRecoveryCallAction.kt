/*
 * Defines an action that updates an account recovery attempt on the backend. Its six fields come
 * from the argument Bundle, and when execute runs they are copied into an
 * UpdateRecoveryAttemptRequest. The request is sent through the repository's data source, and the
 * returned Resource becomes a Result. That Result holds the response url, or a failure when the
 * status is ERROR or the data is missing.
 */
package com.quanerex.android.accountrecovery.acctions

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.accountrecovery.data.Resource
import com.quanerex.android.accountrecovery.data.model.UpdateRecoveryAttemptRequest
import com.quanerex.android.accountrecovery.data.repository.AccountRecoveryRepository
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

internal class UpdateRecoveryCallAction(
    private val challengeType: String,
    private val userId: String,
    private val transactionId: String,
    private val callback: String,
    private val closeCallback: String,
    private val validationCode: String?
) : Action<Any> {

    /**
     * Only validationCode is declared nullable, so the other five values are taken as non-null
     * strings when the action is built.
     */
    constructor(args: Bundle?) : this(
        challengeType = s3.b(args, "challenge_type"),
        userId = s3.b(args, "user_id"),
        transactionId = s3.b(args, "transaction_id"),
        callback = s3.b(args, "callback"),
        closeCallback = s3.b(args, "close_callback"),
        validationCode = s3.b(args, "validation_code")
    )

    /**
     * Each action instance creates its own repository, as the orchestrator action does.
     */
    private val repository: AccountRecoveryRepository = AccountRecoveryRepository()

    /**
     * The Requested loading type is returned on every call, whatever the arguments.
     */
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    override suspend fun execute(client: ActionClient): Result<Any> {
        val request = UpdateRecoveryAttemptRequest(
            transactionId = this.transactionId,
            userId = this.userId,
            challengeType = this.challengeType,
            validationCode = this.validationCode,
            callback = this.callback,
            closeCallback = this.closeCallback
        )

        // The update request is sent once per execute call, and its Resource status alone decides
        // which Result is returned.
        val response = repository.dataSource.updateRecoveryAttempt(request)
        return when (response.status) {
            Resource.Status.SUCCESS -> {
                val responseData = response.data

                // Missing data on a SUCCESS status yields a failure Result here rather than a
                // thrown exception, so callers see it through the Result.
                if (responseData == null) {
                    Result.failure(Throwable("Response data is null."))
                } else {
                    Result.success(responseData.url)
                }
            }
            Resource.Status.ERROR -> {
                // ERROR is wrapped in a plain Throwable holding the resource message, which may be
                // null.
                Result.failure(Throwable(response.message))
            }
        }
    }

    companion object
}
