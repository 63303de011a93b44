package com.quanerex.android.singleplayer.billpayments.common.mvvm

// Clears the mobile-action running flag of the given view model when invoked
class RunningFlagResetCallback(private val viewModel: BaseViewModel?) : Function1<Any?, Unit> {

    /**
     * The argument is ignored; with a null view model this does nothing.
     */
    override fun invoke(p1: Any?) {
        viewModel?.setIsMobileActionRunning(false)
    }

}
