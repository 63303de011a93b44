/*
 * Wraps an error handler so that the activity's loading flag is cleared after onError has received
 * the Throwable.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

internal class RunMobileActionsSuccessTypeErrorLambda(
    private val onError: (Throwable) -> Unit,
    private val activity: BaseActivity<*>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // This runs first, so an exception thrown here leaves isLoading unchanged.
        onError(it)
        activity.mobileActionState?.isLoading = false
    }
}
