package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy

import android.app.Activity
import android.content.Context
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.UpdateMaxAmountModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository.UpdateMaxAmountRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

/**
 * Strategy for the simple button.
 * It triggers the max amount update call and finishes the activity on success.
 */
internal class SimpleButtonStrategy(
    private val context: Context,
    override val model: UpdateMaxAmountModel
) : ButtonStrategy {

    /**
     * The context passed here drives the request and any redirect. The constructor context is used
     * only to finish the screen.
     */
    override suspend fun execute(
        context: Context,
        repository: UpdateMaxAmountRepository,
        trackingInfo: TrackingInfo
    ): Result<Unit> {
        return ButtonStrategyHelper.execute(this, context, repository, trackingInfo)
    }

    override fun isAmountValid() = !model.amount.isNullOrEmpty()

    override fun getAmount() = model.amount.orEmpty()

    override fun hasAuthorizationId(): Boolean = ButtonStrategyHelper.isAuthorizationIdValid(this)

    /**
     * Handles the result of the max amount update operation.
     * For simple button strategy, finishes the activity on success if required by the model configuration.
     */
    override fun handleResult(dataResult: DataResult<*>): Result<Unit> {
        // Handle simple button success - finish activity if required
        if (context is Activity && model.finishScreenOnPrimaryButtonSuccess) {
            // Finishes only when the constructor context is an Activity and the model asks for it.
            // Otherwise success is returned with the screen left open.
            context.finish()
        }
        // The helper calls handleResult only for non-failure responses, so an error never finishes
        // the activity from here.
        return Result.success(Unit)
    }
}
