/*
 * Runs the shared update flow for a ButtonStrategy. It checks the authorization ID and the amount
 * through the strategy, sends the amount to the repository, and sorts the HTTP response into
 * success, redirect or error. Any successful DataResult, whether from a 2xx body or from the
 * redirect handler, is passed to the strategy's handleResult. Failed validation, a failed call or
 * an unexpected status returns a failed Result, and handleResult is not called.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.HttpStatusCode
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.MaxAmountRequest
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository.UpdateMaxAmountRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.ResultHandlers
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

/**
 * Shared execute logic for button strategies: validates the model, calls the repository
 * and maps the response before handing it to the strategy's handleResult().
 */
internal object ButtonStrategyHelper {

    /**
     * Checks run in a fixed order, so a model missing both the authorization ID and the amount
     * reports only the ID error.
     */
    suspend fun execute(
        strategy: ButtonStrategy,
        context: Context,
        repository: UpdateMaxAmountRepository,
        trackingInfo: TrackingInfo
    ): Result<Unit> {
        // Validation checks
        if (!strategy.hasAuthorizationId()) {
            return Result.failure(IllegalArgumentException("AuthorizationId is required"))
        }

        if (!strategy.isAmountValid()) {
            return Result.failure(IllegalArgumentException("Amount is required"))
        }

        // Repository call and result mapping
        val result = repository.updateMaxAmount(
            uuid = strategy.model.authorizationId,
            requestModel = MaxAmountRequest(amount = strategy.getAmount()),
            trackingInfo = trackingInfo
        ).fold(
            onSuccess = {
                when {
                    // isSuccessful covers codes 200 to 299. The body may be null and is wrapped as
                    // it is; in that case the log line shows "null".
                    it.isSuccessful -> {
                        val body = it.body()
                        Log.debug(ResultHandlers.TAG, body.toString())
                        Result.success(DataResult(Status.SUCCESS, body))
                    }
                    // A 307 is only checked after the 2xx branch fails. The Result that
                    // handleRedirect returns is used unchanged, so it may still reach
                    // handleResult.
                    HttpStatusCode.TEMPORARY_REDIRECT.code == it.code() -> {
                        ResultHandlers.handleRedirect(context, it, trackingInfo)
                    }
                    else -> {
                        // Every other status, such as 404 or 500, becomes the same
                        // InvalidModelErrorException, and the status code is not kept in the
                        // error.
                        val exception = BillPaymentsException.InvalidModelErrorException("Invalid model error [MaxAmountResponse]")
                        Log.debug(ResultHandlers.TAG, exception.toString())
                        Result.failure(exception)
                    }
                }
            },
            onFailure = {
                Log.debug(ResultHandlers.TAG, it.toString())
                Result.failure(it)
            }
        )

        // Result handling
        return result.exceptionOrNull()?.let {
            // Failures are passed back without calling the strategy, so handleResult only ever
            // sees a successful DataResult.
            Result.failure(it)
        } ?: run {
            // getOrThrow cannot throw here, because exceptionOrNull already returned null.
            with(result.getOrThrow()) {
                strategy.handleResult(this)
            }
        }
    }

    /**
     * Only emptiness is checked, so a blank ID such as " " passes.
     */
    fun isAuthorizationIdValid(strategy: ButtonStrategy) =
        !strategy.model.authorizationId.isEmpty()
}
