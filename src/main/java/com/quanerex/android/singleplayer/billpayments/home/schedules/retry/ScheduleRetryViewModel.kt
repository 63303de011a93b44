/*
 * Holds the state of the schedule retry screen: the initial response, the deep link to open, and a
 * stored request command. retryPayment records a tracking event, then stores a closure that sets
 * the loading state, builds a utility request and enqueues RetryCallback, and runs that closure at
 * once. retry() reruns the same closure. On success a non-null body goes to utilityReady, and on
 * error the view state becomes error with the response code. The nested factory builds the view
 * model from the service, tracker and timer.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.retry

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.RetryScheduleResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 0)
class ScheduleRetryViewModel(
    private val scheduleService: ScheduleService,
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    /**
     * Stays null until retryPayment is called. After that it repeats the last request with the
     * same id, reminderId and accountId.
     */
    private var command: (() -> Any)? = null

    private val _initialState = MutableLiveData<RetryScheduleResponse?>()
    val initialState: LiveData<RetryScheduleResponse?>
        get() = _initialState

    val launcherDeepLink = MutableLiveData<String?>()

    fun retry() {
        command?.invoke()
    }

    fun init(retryScheduleResponse: RetryScheduleResponse?) {
        retryScheduleResponse?.let {
            // postValue delivers the value later on the main thread. So the setViewStateAsLayout
            // call below runs before the handler renders the response.
            _initialState.postValue(it)
        }
        setViewStateAsLayout()
    }

    fun clickButton(button: String, deepLink: String) {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, button))
        // Setting the value directly requires the main thread. Observers then receive the link
        // right away.
        launcherDeepLink.value = deepLink
    }

    /**
     * reminderId and accountId default to null and are passed to the service unchanged.
     */
    fun retryPayment(button: String, id: String, reminderId: Int? = null, accountId: Int? = null) {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, button))

        // The closure builds a new Call on every run, because a Retrofit Call can be enqueued only
        // once. For example, a second retry() after a failure issues a second request.
        command = {
            setViewStateAsLoading()
            val call = scheduleService.getUtilityWithReminder(
                id,
                reminderId,
                accountId,
            )

            val trackingInfo = TrackingInfo(SCREEN_TRACKING_NAME)

            call.enqueue(RetryCallback(this@ScheduleRetryViewModel, trackingInfo))
        }

        // The first request starts immediately, and later attempts go through retry().
        command?.invoke()
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "schedule_payment/retry"
        internal const val TAG = "ScheduleRetryViewModel"
    }

    private class RetryCallback(
        private val model: ScheduleRetryViewModel,
        trackingInfo: TrackingInfo,
    ) : ApiCallback<Utility>(trackingInfo) {

        /**
         * A successful response with a null body calls nothing on the model.
         */
        override fun handleSuccess(call: Call<Utility>, response: Response<Utility>) {
            response.body()?.also { model.utilityReady(it) }
        }

        override fun handleError(error: ErrorResponse) {
            // Only the error code is passed to the view state. The rest of the error response is
            // not used.
            model.setViewStateAsError(error.code)
        }
    }

    class ScheduleRetryViewModelFactory(
        private val scheduleService: ScheduleService,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<out ViewModel> = ScheduleRetryViewModel::class.java

        /**
         * Whatever class is requested, this always returns a ScheduleRetryViewModel, so the cast
         * holds only when T is that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ScheduleRetryViewModel(
            scheduleService,
            tracker,
            viewTimeMeasure,
        ) as T
    }
}
