/*
 * Error callback that ignores the Throwable and only clears the loading flag. It does nothing when
 * no MobileActionState is given.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

internal class DefaultErrorCallbackLambda(private val mobileActionState: MobileActionState?) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mobileActionState?.isLoading = false
    }
}
