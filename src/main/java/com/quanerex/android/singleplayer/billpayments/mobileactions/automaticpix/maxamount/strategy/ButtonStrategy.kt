package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy

import android.content.Context
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.UpdateMaxAmountModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository.UpdateMaxAmountRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

/**
 * There is one implementation per button behaviour. Callers only see the Result<Unit> from
 * execute, and a failure carries the validation or network exception.
 */
interface ButtonStrategy {
    val model: UpdateMaxAmountModel

    /**
     * Both implementations check the authorization id and amount before doing any work, and return
     * a failure instead of throwing.
     */
    suspend fun execute(
        context: Context,
        repository: UpdateMaxAmountRepository,
        trackingInfo: TrackingInfo
    ): Result<Unit>

    /**
     * Checks whether the model's amount is valid (non-null and non-empty).
     */
    fun isAmountValid(): Boolean

    /**
     * Gets the amount from the model, defaulting to empty string if null.
     */
    fun getAmount(): String

    /**
     * Checks whether an authorization ID is available from the model.
     */
    fun hasAuthorizationId(): Boolean

    /**
     * Handles the result of the max amount update operation.
     * Different strategies handle post-operation UI differently:
     * - SimpleButtonStrategy: Finishes the activity when the model asks for it
     * - ButtonWithConfirmationWrapperStrategy: No additional handling needed
     *
     * @param dataResult The successful result from the repository call
     * @return Result wrapping Unit to indicate success/failure for button strategy execution
     */
    fun handleResult(dataResult: DataResult<*>): Result<Unit>
}
