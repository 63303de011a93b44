/*
 * The class is sealed, so a when over it can be exhaustive. It covers a data-free Initial, a
 * Loading flag, two Throwable-carrying errors, and two ready results.
 */
package com.quanerex.android.instore.framework.ui.states

import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.instore.dtos.StoreResponse

sealed class ScreenState2 {

    data object Initial : ScreenState2()

    data class Loading(val isLoading : Boolean) : ScreenState2()

    data class Error(val throwable: Throwable) : ScreenState2()

    /**
     * This holds the same payload as Error, so consumers can tell them apart only by matching the
     * subclass.
     */
    data class RequiredParamsError(val throwable: Throwable) : ScreenState2()

    data class CheckoutReady(val response : StoreResponse) : ScreenState2()

    data class AmountUiScreenReady(val amountScreen : AmountScreenLauncher) : ScreenState2()

}
