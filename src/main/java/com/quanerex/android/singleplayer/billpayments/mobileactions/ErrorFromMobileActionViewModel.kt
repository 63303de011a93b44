/*
 * View model for the error screen. It takes a MobileActionError, reports its screenViewName to
 * BaseViewModel as the view name, and turns it into an error view state when showError is called.
 * The nested factory passes the tracker, timer and error through from the activity.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

@StabilityInferred(parameters = 0)
class ErrorFromMobileActionViewModel(
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val mobileActionError: MobileActionError
) : BaseViewModel(
    viewTimeMeasure,
    tracker,
    mobileActionError.screenViewName
) {

    /**
     * Uses the error's own response when there is one, and otherwise falls back to a built
     * ErrorResponse; calling it again just sets the same state.
     */
    fun showError() {
        mobileActionError.run {
            if (errorResponse == null) {
                // No response attached: show a generic error tagged with this view model's name
                setViewStateAsError(
                    ErrorResponse(
                        this@ErrorFromMobileActionViewModel.simpleName,
                        errorValue = "00"
                    )
                )
            } else {
                setViewStateAsError(errorResponse)
            }
        }
    }

    class ViewModelFactory(
        private val tracker: Tracker,
        private val viewTimeMeasure: ElapsedTimer,
        private val mobileActionError: MobileActionError
    ) : com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2 {

        override fun getViewModelClass() = ErrorFromMobileActionViewModel::class.java

        /**
         * The modelClass argument is ignored and an ErrorFromMobileActionViewModel is always
         * returned, so the unchecked cast only works when T is that class, as getViewModelClass
         * states.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ErrorFromMobileActionViewModel(tracker, viewTimeMeasure, mobileActionError) as T
    }
}
