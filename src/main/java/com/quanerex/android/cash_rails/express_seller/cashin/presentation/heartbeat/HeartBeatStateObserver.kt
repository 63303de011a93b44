/*
 * Maps heartbeat states to screen actions: an error opens the error route with a retry action,
 * Finished closes the activity with a result code, and Idle is ignored.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat

import androidx.lifecycle.Observer

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

internal class HeartBeatStateObserver(private val activity: HeartBeatActivity) :
    Observer<HeartBeatUiState> {

    override fun onChanged(data: HeartBeatUiState) {
        when (data) {
            is HeartBeatUiState.ShowErrorUiState -> {
                // Without a content root, no error route is built and the error is dropped.
                activity.contentRoot?.let {
                    // The route gets the state's code and detail, the activity's tracker, and a
                    // HeartBeatRetryAction so that its retry can resend through the bound service.
                    ErrorRouter(
                        activity,
                        data.operation,
                        ErrorCodeContext(
                            "CSH",
                            data.errorCode.value,
                            context = HeartBeatUiState.ShowErrorUiState::class.java.simpleName,
                            errorDetail = data.errorDetail,
                        ),
                        activity.trackUtils,
                        it,
                        HeartBeatRetryAction(activity),
                        data.errorType
                    )
                }
            }

            HeartBeatUiState.Finished -> {
                activity.setResult(284)
                activity.finish()
            }

            HeartBeatUiState.Idle -> {
                // Nothing to do here
            }
        }
    }
}
