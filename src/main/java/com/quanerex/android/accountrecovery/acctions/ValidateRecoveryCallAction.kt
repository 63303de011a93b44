/*
 * Sends one validate-attempt request built from four strings and turns the repository's Resource
 * into a Kotlin Result that carries the response url. The strings come either straight through the
 * primary constructor or, by way of the Bundle constructor, from s3.b with the companion's keys.
 * execute awaits repository.dataSource.validateAttempt, then maps SUCCESS to the url and ERROR to
 * a failure that holds the resource message.
 */
package com.quanerex.android.accountrecovery.acctions

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.accountrecovery.data.Resource
import com.quanerex.android.accountrecovery.data.model.ValidateAttemptRequest
import com.quanerex.android.accountrecovery.data.repository.AccountRecoveryRepository
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

internal class ValidateRecoveryCallAction(
    private val transactionId: String,
    private val userId: String,
    private val callback: String,
    private val closeCallback: String,
) : Action {

    /**
     * These keys are passed to s3.b by the Bundle constructor, and changing one changes which
     * argument fills the matching field.
     */
    companion object {
        private const val TRANSACTION_ID = "transaction_id"
        private const val USER_ID = "user_id"
        private const val CALLBACK = "callback"
        private const val CLOSE_CALLBACK = "close_callback"
    }

    constructor(arguments: Bundle?) : this(
        transactionId = s3.b(arguments, TRANSACTION_ID),
        userId = s3.b(arguments, USER_ID),
        callback = s3.b(arguments, CALLBACK),
        closeCallback = s3.b(arguments, CLOSE_CALLBACK)
    )

    private val repository = AccountRecoveryRepository()

    override suspend fun execute(client: ActionClient): Result<String?> {
        // userId goes out as partnerUserId, and callback and closeCallback go out as the two URL
        // fields.
        val resource = repository.dataSource.validateAttempt(
            ValidateAttemptRequest(
                transactionId = transactionId,
                partnerUserId = userId,
                callbackUrl = callback,
                closeCallbackUrl = closeCallback
            )
        )
        // The when has no else, so as an expression it must cover every Resource.Status value, and
        // a new status would need a branch here.
        return when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS with null data still becomes a failure, while a non-null response
                // gives success even when its url is null, because the Result type allows null.
                resource.data?.let { response ->
                    Result.success(response.url)
                } ?: Result.failure(Throwable("Response data is null."))
            }
            Resource.Status.ERROR -> {
                Result.failure(
                    Throwable(
                        resource.message
                    )
                )
            }
        }
    }

    override suspend fun getLoadingType() = Action.LoadingType.Requested()
}
