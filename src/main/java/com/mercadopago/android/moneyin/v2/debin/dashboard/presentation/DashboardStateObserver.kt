/*
 * Lets one activity serve several callback sources through a single (Any) -> Unit function, with
 * the branch chosen by the type number fixed at construction. For types 0 to 2 the value is cast
 * to the matching view model class and passed, with the activity, to an activity update method
 * inside a coroutine. For any other type it sends the account item's tracking event and then opens
 * its deeplink URL.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.viewmodel.RecurrenceHubDebinViewModel

// Types 0 to 2 handle a view model status on the activity's scope, any other type opens an account's deeplink.
class DashboardStateObserver(
    private val activity: DebinV2DashboardActivity,
    private val type: Int
) : (Any) -> Unit {

    /**
     * Each cast is unchecked against the type, so a value of the wrong class throws
     * ClassCastException; for example, type 1 given an AccountsItem fails at the cast.
     */
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                val accountEditStatus = value as DebinV2HubViewModel.DeleteState
                // The activity's lifecycleScope runs the update, and the activity is also its second argument.
                activity.lifecycleScope.launch {
                    activity.accountEditStatusUpdate(
                        accountEditStatus,
                        activity
                    )
                }
            }
            1 -> {
                val accountDeleteStatus = value as DebinV2DashboardViewModel.SnackbarEvent
                // lifecycleScope is cancelled when the activity is destroyed, so an update
                // launched late may never run.
                activity.lifecycleScope.launch {
                    activity.accountDeleteStatusUpdate(
                        accountDeleteStatus,
                        activity
                    )
                }
            }
            2 -> {
                val recurrenceSnackBarStatus = value as RecurrenceHubDebinViewModel.DeleteResult
                activity.lifecycleScope.launch {
                    activity.recurrenceSnackBarStatusUpdate(
                        recurrenceSnackBarStatus,
                        activity
                    )
                }
            }
            else -> {
                // This branch starts no coroutine, so tracking and navigation run on the calling
                // thread, with tracking first.
                val item = value as AccountsItem
                activity.trackingUtils.sendEvent(item.deeplink.track)
                openDeeplink(
                    activity,
                    item.deeplink.url,
                    null,
                    DashboardErrorAction(
                        activity,
                        0
                    )
                )
            }
        }
    }
}
