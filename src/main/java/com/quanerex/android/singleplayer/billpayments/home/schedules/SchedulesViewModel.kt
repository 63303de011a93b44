/*
 * Loads the schedule list for the screen and turns user actions into LiveData events that the
 * activity reacts to. fetchSchedules stores the load as the last command and runs it. The request
 * is enqueued with ScheduleCallback, which either posts the body into initialState or puts the
 * view into an error state with the error code. retry re-runs the stored command. Item taps and
 * the info menu publish deep links, taken from the tapped item or the loaded state, and send
 * tracking events along the way.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.SchedulesScreenInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

internal class SchedulesViewModel(
    private val scheduleService: ScheduleService,
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    companion object {
        private const val TAG = "SchedulesViewModel"
        private const val SCREEN_TRACKING_NAME = "schedule_payment/list"
    }

    /**
     * create ignores modelClass and always returns a SchedulesViewModel, which is the class
     * reported by getViewModelClass.
     */
    class Factory constructor(
        private val scheduleService: ScheduleService,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker
    ) : ViewModelFactory2 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SchedulesViewModel(scheduleService, tracker, viewTimeMeasure) as T
        }

        override fun getViewModelClass(): Class<*> {
            return SchedulesViewModel::class.java
        }
    }

    private val mutableInitialState = MutableLiveData<SchedulesScreenInfo?>()
    /**
     * Holds the last requested operation so that retry can repeat it. It stays null until
     * fetchSchedules runs, so retry does nothing before then.
     */
    private var command: (() -> Any)? = null
    val initialState: LiveData<SchedulesScreenInfo?> = mutableInitialState

    fun fetchSchedules() {
        command = ::invokeFetchSchedules
        command?.invoke()
    }

    val clickInfoMenu = MutableLiveData<String?>()
    val launcherDeepLink = MutableLiveData<String?>()

    private fun invokeFetchSchedules() {
        setViewStateAsLoading()
        // Reading the property yields a new Call each time, which lets retry work because a
        // Retrofit Call cannot be enqueued twice.
        val call: Call<SchedulesScreenInfo> = scheduleService.schedules
        val tracking = TrackingInfo(SCREEN_TRACKING_NAME)
        call.enqueue(ScheduleCallback(this, tracking))
    }

    fun clickButton(item: DebtsItem) {
        // The session id is refreshed before it is read, so the selected_item event carries the
        // new id.
        tracker.refreshSessionId()
        val sessionMap =
            mapOf(
                "session_id" to tracker.sessionId,
                "item" to item.id,
                "entity" to item.label
            )
        tracker.track(
            EventFactory
                .logEventForScreenWithData(
                    SCREEN_TRACKING_NAME,
                    "selected_item",
                    sessionMap
                )
        )
        // setValue must be called on the main thread, unlike the postValue used in the callback.
        launcherDeepLink.value = item.deepLink
    }

    internal class ScheduleCallback(
        private val model: SchedulesViewModel,
        tracking: TrackingInfo
    ) : ApiCallback(tracking) {
        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            val body = response.body() as SchedulesScreenInfo?
            model.mutableInitialState.postValue(body)
        }

        override fun handleError(error: ErrorResponse) {
            Log.c(TAG)
            model.setViewStateAsError(error.code)
        }
    }

    fun clickInfoMenu() {
        tracker.track(EventFactory.screenEvent(SCREEN_TRACKING_NAME, "dialog"))
        // Publishes null when nothing has loaded yet or when the loaded screen has no buttonMenu.
        clickInfoMenu.value = mutableInitialState.value?.buttonMenu?.deepLink
    }

    fun retry() {
        command?.invoke()
    }
}
