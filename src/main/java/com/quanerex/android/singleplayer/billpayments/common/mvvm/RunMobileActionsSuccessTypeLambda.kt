/*
 * Wraps a success handler so that the result reaches onSuccess before the activity's loading flag,
 * when present, is cleared.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

internal class RunMobileActionsSuccessTypeLambda(
    private val onSuccess: (Any?) -> Unit,
    private val activity: BaseActivity<*>
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        onSuccess(it)
        activity.mobileActionState?.isLoading = false
    }
}
