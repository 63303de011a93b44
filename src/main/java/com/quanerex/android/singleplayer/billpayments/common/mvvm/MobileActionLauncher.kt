/*
 * Runs a mobile action for a BaseActivity and forwards its result or error to the caller's
 * callbacks. The view model's running flag is raised before the action starts and cleared in
 * whichever callback fires.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils

fun BaseActivity.launchMobileAction(
    target: String,
    extra: Bundle?,
    onSuccess: (Any?) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // With no view model the action still runs, just without the running flag.
    viewModel?.setIsMobileActionRunning(true)
    val client = ActionClient(this, true)
    ViewTextUtils.executeMobileAction(
        client,
        target,
        { result ->
            onSuccess(result)
            // Cleared after the caller's handler, so the handler still sees the action as running.
            viewModel?.setIsMobileActionRunning(false)
        },
        { throwable ->
            onError(throwable)
            // Same ordering as the success path: the handler runs while the flag is still set.
            viewModel?.setIsMobileActionRunning(false)
        },
        extra
    )
}
