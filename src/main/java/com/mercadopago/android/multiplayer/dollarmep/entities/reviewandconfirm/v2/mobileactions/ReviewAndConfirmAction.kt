/*
 * Builds checkout data from a deeplink's query parameters or a bundle, requests the
 * review-and-confirm data for it, and opens ReviewAndConfirmV2Activity with either the response or
 * an error state. The secondary constructor parses the input through checkoutDataFrom. execute
 * then creates an idempotency key, calls the use case and hands the ApiResult to getExecuteResult,
 * which picks the extras to send. An exception thrown anywhere in that chain is turned into an
 * error-screen launch, so the action reports success once a screen has been started.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Reason
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData
import com.mercadopago.android.multiplayer.dollarmep.dto.Collector
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.module.ReviewAndConfirmModule
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.module.ReviewAndConfirmModuleImpl
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.ReviewAndConfirmV2Activity
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ErrorStateUI
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepServiceHolder
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm.DollarMepReviewAndConfirmRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepReviewAndConfirmUseCase
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepUseCases

internal class ReviewAndConfirmAction internal constructor(internal val checkoutData: CheckoutData) : Action<Unit> {

    /**
     * For each key, the deeplink query parameter wins over the bundle value. A null bundle means
     * only the deeplink is read.
     */
    internal constructor(deeplink: Uri, args: Bundle? = null) : this(
        checkoutDataFrom(deeplink, args)
    )

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // The catch covers building the use case, the network request and getExecuteResult,
        // including its startActivity call. Any thrown exception therefore lands in the error
        // screen with a null status code.
        return runCatching {
            val dollarMepUseCases = DollarMepUseCases()
            // The key is created once per execution, and the same value goes into both the request
            // and the success intent.
            val idempotencyKey = checkoutData.generateIdempotencyKey()
            val dollarMeReviewAndConfirmUseCase = DollarMepReviewAndConfirmUseCase(
                DollarMepReviewAndConfirmRepositoryImp(DollarMepServiceHolder().getService())
            )
            val reviewAndConfirmResult =
                dollarMeReviewAndConfirmUseCase.fetchReviewAndConfirm(checkoutData, idempotencyKey)
            // This returns whatever getExecuteResult decides for the Success or Error branch.
            getExecuteResult(reviewAndConfirmResult, idempotencyKey, client)
        }.getOrElse { throwable ->
            val errorState = ErrorStateUI(
                codeError = "44",
                statusCode = null,
                errorMessage = throwable.message,
                errorDetail = throwable.cause?.message
            )
            // The exception message and its cause's message become the error text and detail shown
            // by the activity.
            val intent = Intent(client.context, ReviewAndConfirmV2Activity::class.java).apply {
                putExtra(ARG_REVIEW_AND_CONFIRM_ERROR, errorState)
            }
            client.context.startActivity(intent)
            Result.success(Unit)
        }
    }

    /**
     * Maps the use case outcome to navigation. Success sends the response data, the idempotency
     * key and the session id. Error delegates to navigateToErrorScreen.
     */
    internal fun getExecuteResult(
        useCaseResult: ApiResult<ReviewAndConfirmResponse>,
        idempotencyKey: String,
        client: ActionClient
    ): Result<Unit> {
        return when (useCaseResult) {
            is ApiResult.Success -> {
                val intent = Intent(client.context, ReviewAndConfirmV2Activity::class.java).apply {
                    putExtra(ARG_REVIEW_AND_CONFIRM_SUCCESS, useCaseResult.data)
                    putExtra(ARG_IDEMPOTENCY_KEY, idempotencyKey)
                    // The session id extra is the collector id that checkoutDataFrom read from the
                    // session_id parameter, so it may be null.
                    putExtra(ARG_SESSION_ID, checkoutData.collector?.id)
                }
                client.context.startActivity(intent)
                Result.success(Unit)
            }

            is ApiResult.Error -> {
                // Only the status and message are forwarded here, so the error detail stays null.
                navigateToErrorScreen(
                    client = client,
                    status = useCaseResult.status,
                    message = useCaseResult.message
                )
            }
        }
    }

    /**
     * Requested is the loading type this action reports.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * Shares the error-code field and the error extra key with the catch block in execute. The
     * only difference is that here the HTTP status is known.
     */
    private fun navigateToErrorScreen(
        client: ActionClient,
        status: Int?,
        message: String?,
        cause: String? = null
    ): Result<Unit> {
        val errorState = ErrorStateUI(
            codeError = "44",
            statusCode = status,
            errorMessage = message,
            errorDetail = cause
        )
        val intent = Intent(client.context, ReviewAndConfirmV2Activity::class.java).apply {
            putExtra(ARG_REVIEW_AND_CONFIRM_ERROR, errorState)
        }
        client.context.startActivity(intent)
        return Result.success(Unit)
    }

    /**
     * The argument names double as deeplink query keys and bundle keys when parsing, and as intent
     * extra keys when navigating.
     */
    private companion object {
        //Navigation Args
        const val ARG_REVIEW_AND_CONFIRM_SUCCESS = "review_and_confirm_success"

        const val ARG_IDEMPOTENCY_KEY = "idempotency_key"

        const val ARG_REVIEW_AND_CONFIRM_ERROR = "review_and_confirm_error"

        const val ARG_AMOUNT = "amount"

        const val ARG_REASON_ID = "reason_id"

        const val ARG_REASON_TITLE = "reason_title"

        const val ARG_SESSION_ID = "session_id"

        private val module: ReviewAndConfirmModule = ReviewAndConfirmModuleImpl()

        /**
         * For example, ?reason_id=7&amount=abc yields a Reason with id "7" and an empty
         * description. The amount is null because toBigDecimalOrNull rejects "abc".
         */
        private fun checkoutDataFrom(deeplink: Uri, args: Bundle?): CheckoutData {
            val reasonId = deeplink.getQueryParameter(ARG_REASON_ID) ?: args?.getString(ARG_REASON_ID)
            val reasonTitle = deeplink.getQueryParameter(ARG_REASON_TITLE) ?: args?.getString(ARG_REASON_TITLE)
            // A Reason is built when at least one of its two fields is present, and the missing
            // one becomes an empty string. With neither present, the reason is null.
            val reason = if (reasonId != null || reasonTitle != null) {
                Reason(id = reasonId.orEmpty(), description = reasonTitle.orEmpty())
            } else {
                null
            }
            val amount = (deeplink.getQueryParameter(ARG_AMOUNT) ?: args?.getString(ARG_AMOUNT))?.toBigDecimalOrNull()
            // A Collector is always created, even when no session id was supplied, in which case
            // its id is null.
            val collector = Collector(
                id = deeplink.getQueryParameter(ARG_SESSION_ID) ?: args?.getString(ARG_SESSION_ID)
            )
            return CheckoutData(reason = reason, amount = amount, collector = collector)
        }
    }
}
