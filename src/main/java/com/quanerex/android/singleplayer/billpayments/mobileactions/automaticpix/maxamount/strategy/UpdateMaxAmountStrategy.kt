/*
 * Button strategy for updating a max amount: execute passes this strategy, with the caller's
 * context, repository and tracking, to the shared helper, and handleResult then decides whether
 * the host screen closes.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy

import android.app.Activity
import android.content.Context
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.UpdateMaxAmountModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository.UpdateMaxAmountRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

internal class UpdateMaxAmountStrategy(
    private val hostContext: Context,
    override val model: UpdateMaxAmountModel
) : ButtonStrategy {

    /**
     * Delegates fully to ButtonStrategyHelper, passing this so the helper can use its model and
     * overrides.
     */
    override suspend fun execute(
        context: Context,
        repository: UpdateMaxAmountRepository,
        tracking: TrackingInfo
    ): Result<Unit> = ButtonStrategyHelper.execute(this, context, repository, tracking)

    /**
     * Amount validation always passes for this strategy.
     */
    override fun isAmountValid(): Boolean = true
    override fun getAmount(): String = ""
    override fun hasAuthorizationId(): Boolean = ButtonStrategyHelper.isAuthorizationIdValid(this)

    /**
     * The dataResult is not inspected and success is always returned. The screen finishes only
     * when hostContext is an Activity and the model flag is set; any other context skips it.
     */
    override fun handleResult(dataResult: DataResult<*>): Result<Unit> {
        val activity = hostContext as? Activity
        if (activity != null && model.finishScreenOnSecondaryButtonSuccess) {
            activity.finish()
        }
        return Result.success(Unit)
    }
}
