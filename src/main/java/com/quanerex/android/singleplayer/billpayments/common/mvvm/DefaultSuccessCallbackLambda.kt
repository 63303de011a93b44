/*
 * Success callback that clears the loading flag on the optional MobileActionState. A null state
 * leaves nothing to change.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

internal class DefaultSuccessCallbackLambda(private val mobileActionState: MobileActionState?) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        mobileActionState?.isLoading = false
        Result.success(Unit)
    }
}
