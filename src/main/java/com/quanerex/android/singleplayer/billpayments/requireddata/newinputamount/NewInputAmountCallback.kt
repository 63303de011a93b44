/*
 * Runs one of five handlers on its argument, chosen by the integer type given at construction;
 * each handler casts the argument, so a type paired with the wrong argument raises
 * ClassCastException. Type 1 starts a mobile action and passes two new instances as its callbacks:
 * type 2 for success and type 3 for failure. Both clear the view model's running flag that type 1
 * set. Type 0 gives a screen to the activity, and any other value outside 0 to 3 posts an amount
 * screen result to the activity.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount

import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto.InputAmountScreen

class NewInputAmountCallback(
    val activity: NewInputAmountActivity,
    val type: Int
) : Function1<Any?, Unit> {

    // The type selects which of the activity callbacks this instance performs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit = when (type) {
        0 -> (p1 as InputAmountScreen).showScreenCallback()
        // The activity passed here is the same one held by this instance.
        1 -> (p1 as ButtonAction).runAction(activity)
        2 -> (p1 as Unit).runOnAmountSetCallback()
        3 -> (p1 as Throwable).runOnAmountSetErrorCallback()
        else -> (p1 as AmountScreenResult).extractDataAndReturnCallback()
    }

    private fun InputAmountScreen.showScreenCallback() = activity.showScreen(this)

    /**
     * Target and bundle are read before the flag is set, so the flag is the last state change
     * before the action is handed off.
     */
    private fun ButtonAction.runAction(activity: NewInputAmountActivity) {
        val actionTarget = target
        val actionBundle = configurationBundle
        (activity.viewModel as NewInputAmountViewModel).setIsMobileActionRunning(true)
        // The flag is already true before the action starts, so a success or failure callback that
        // runs synchronously still clears it in the right order.
        ViewTextUtils.executeMobileAction(
            ActionClient(activity, true),
            actionTarget,
            NewInputAmountCallback(activity, 2),
            NewInputAmountCallback(activity, 3),
            actionBundle
        )
    }

    private fun Unit.runOnAmountSetCallback() {
        Result.success(Unit)
        (activity.viewModel as NewInputAmountViewModel).setIsMobileActionRunning(false)
    }

    /**
     * The error response is built from this throwable first, then the running flag is cleared,
     * then the view shows the error.
     */
    private fun Throwable.runOnAmountSetErrorCallback() {
        val response = (activity.viewModel as NewInputAmountViewModel).buildErrorResponse(this)
        (activity.viewModel as NewInputAmountViewModel).setIsMobileActionRunning(false)
        (activity.viewModel as NewInputAmountViewModel).setViewStateAsError(response)
    }

    /**
     * Wraps the activity and this result in a SwitchRunnable and hands it to the activity's
     * uiStateHelper through post, rather than handling it in this call.
     */
    private fun AmountScreenResult.extractDataAndReturnCallback() = activity.uiStateHelper.post(SwitchRunnable(activity, this, 14))
}
