/*
 * Drives the schedule-cancel screen. deleteSchedule stores the request as a command, switches to
 * the loading state and enqueues cancelSchedule. ScheduleCancelCallback then either posts the
 * response body to initialState or sets the error state with the error code, and retry replays the
 * stored command. The primary button and image streams are filled only by their setup methods, and
 * the factory builds the model for the activity.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

class ScheduleCancelViewModel(
    private val scheduleService: ScheduleService,
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer
) :
    AbstractBarcodeViewModel(viewTimeMeasure, tracker, "schedule_payment/cancel") {

    private val tracker: Tracker = tracker
    /**
     * This is null until deleteSchedule runs, so retry does nothing before the first request.
     */
    private var command: Function0<Any?>? = null

    /**
     * Only ScheduleCancelCallback posts into this, and observers get the read-only initialState
     * view.
     */
    private val initialStateData: MutableLiveData<Any?> = MutableLiveData()

    val initialState: LiveData<Any?>
        get() = initialStateData

    val buttonPrimary: MutableLiveData<Button?> = MutableLiveData()

    val image: MutableLiveData<Image?> = MutableLiveData()

    fun clickButton(id: String) {
        tracker.trackEvent(EventFactory.screenEvent("schedule_payment/cancel", id))
    }

    /**
     * A null image is skipped, so it never clears a value posted earlier. postValue delivers on
     * the main thread later, not at once.
     */
    fun setupImage(image: Image?) {
        image?.let {
            this.image.postValue(image)
        }
    }

    /**
     * Follows the same null rule as setupImage.
     */
    fun setupPrimaryButton(buttonPrimary: Button?) {
        buttonPrimary?.let {
            this.buttonPrimary.postValue(buttonPrimary)
        }
    }

    fun deleteSchedule(id: Long) {
        // Kept as the last command so retry() can repeat the request.
        val deleteAction = {
            setViewStateAsLoading()
            scheduleService.cancelSchedule(id)
                .enqueue(ScheduleCancelCallback(this, TrackingInfo(SCREEN_TRACKING_NAME)))
        }
        // Each call replaces the stored command. For example, after deleteSchedule(42), retry()
        // sends cancelSchedule(42) again with a fresh callback and loading state.
        command = deleteAction
        deleteAction.invoke()
    }

    fun retry() {
        command?.invoke()
    }

    // - Nested Inner Classes
    class ScheduleCancelViewModelFactory(private val scheduleService: ScheduleService, private val viewTimeMeasure: ElapsedTimer, private val tracker: Tracker) : ViewModelFactory2 {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored. The argument order, tracker then viewTimeMeasure, matches the
            // constructor, not the factory's own field order.
            return ScheduleCancelViewModel(scheduleService, tracker, viewTimeMeasure) as T
        }

        override fun getViewModelClass(): Class<ScheduleCancelViewModel> {
            return ScheduleCancelViewModel::class.java
        }
    }

    // - Nested Inner Classes
    class ScheduleCancelCallback(private val model: ScheduleCancelViewModel, trackingInfo: TrackingInfo?) : ApiCallback(trackingInfo) {

        override fun handleError(errorResponse: ErrorResponse) {
            // Only the tag is logged; the error code goes to the model's error state through
            // setViewStateAsError.
            Log.error(TAG)
            model.setViewStateAsError(errorResponse.code)
        }

        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            // The body is posted as it is, with no type check or null filtering, and observers
            // receive it as Any?.
            model.initialStateData.postValue(response.body())
        }
    }

    // - Companion Object
    companion object {
        const val TAG: String = "ScheduleCancelViewModel"
        /**
         * This is the same string as the screen name passed to the superclass and the clickButton
         * event, so changing one means changing all three.
         */
        private const val SCREEN_TRACKING_NAME = "schedule_payment/cancel"
    }
}
