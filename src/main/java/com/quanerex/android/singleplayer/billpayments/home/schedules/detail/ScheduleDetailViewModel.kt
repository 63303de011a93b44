/*
 * Backs the schedule detail screen. It takes a ScreenScheduleDetail and separate optional pieces
 * (message, amount, button, badge, rows) and republishes each through its own LiveData for the
 * view to observe. Clicks are reported to the tracker under one screen name and can become
 * deep-link or dialog events. getSchedule saves its request closure so retry() can run it again,
 * and the nested callback passes the fetched Utility to model.utilityReady or turns a failure into
 * an error view state. All updates use postValue, so the methods may be called from any thread and
 * the values reach observers on the main thread.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowDualTextDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScreenScheduleDetail
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import retrofit2.Call
import retrofit2.Response

class ScheduleDetailViewModel(
    private val scheduleService: ScheduleService,
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    val initialState: MutableLiveData<ScreenScheduleDetail> = MutableLiveData()
    val messageDiscount: MutableLiveData<Message> = MutableLiveData()
    val amount: MutableLiveData<String> = MutableLiveData()
    val buttonSecondary: MutableLiveData<Button> = MutableLiveData()
    val badgePillMessage: MutableLiveData<BadgePillDTO> = MutableLiveData()
    val listRowDualText: MutableLiveData<List<RowDualTextDTO>> = MutableLiveData()
    val launcherDeepLink: MutableLiveData<String> = MutableLiveData()
    val clickInfoMenu: MutableLiveData<Boolean> = MutableLiveData()
    val clickCancelMenu: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the most recent request closure built by getSchedule; while it is null, retry() does
     * nothing.
     */
    private var command: (() -> Any)? = null
    /**
     * Set only by init with a non-null argument; clickInfoMenu reads it to choose between the info
     * dialog and the menu deep link.
     */
    private var screenScheduleDetail: ScreenScheduleDetail? = null

    // Screen

    fun retry() {
        command?.invoke()
    }

    /**
     * A null argument leaves the earlier state and initialState unchanged, but the view state
     * still switches to layout.
     */
    fun init(screenScheduleDetail: ScreenScheduleDetail?) {
        screenScheduleDetail?.let {
            this.screenScheduleDetail = it
            initialState.postValue(it)
        }
        setViewStateAsLayout()
    }

    // Action buttons and menu functions

    fun clickReceipt(id: String) {
        // The receipt id is sent as the event name, so each receipt produces its own tracked
        // event.
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, id))
    }

    fun clickButton(deepLink: String) {
        launcherDeepLink.postValue(deepLink)
    }

    fun clickInfoMenu() {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, "dialog"))
        // The info dialog wins over the menu button's deep link; if neither exists, or init never
        // received data, only the tracking event fires.
        if (screenScheduleDetail?.infoDialog != null) {
            clickInfoMenu.postValue(true)
        } else {
            screenScheduleDetail?.menuButton?.let {
                launcherDeepLink.postValue(it.deepLink)
            }
        }
    }

    fun clickCancelDialog() {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, "dialog"))
        clickCancelMenu.postValue(true)
    }

    /**
     * Like the other setup methods, a null input posts nothing, so observers keep whatever value
     * they last received.
     */
    fun setupMessage(message: Message?) {
        message?.let {
            this.messageDiscount.postValue(it)
        }
    }

    fun setupAmountText(amount: String?) {
        amount?.let {
            this.amount.postValue(it)
        }
    }

    fun setupButtonSecondary(button: Button?) {
        button?.let {
            buttonSecondary.postValue(button)
        }
    }

    fun setupBadgePillMessage(badgePill: BadgePillDTO?) {
        badgePill?.let {
            badgePillMessage.postValue(it)
        }
    }

    fun setupListRowDualText(listRowDualText: List<RowDualTextDTO>?) {
        listRowDualText?.let {
            this.listRowDualText.postValue(it)
        }
    }

    // Backend Call

    fun getSchedule(
        button: String,
        id: Long
    ) {
        // The button string doubles as the tracking event name.
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, button))
        // Kept so that retry() can repeat the request
        val scheduleCommand = {
            setViewStateAsLoading()
            val call = scheduleService.getUtility(id)
            val trackingInfo = TrackingInfo(SCREEN_TRACKING_NAME)
            call.enqueue(ScheduleDetailCallback(this, trackingInfo))
        }
        // The closure is stored before it runs, so retry() repeats the request with the same id
        // and sets loading again.
        command = scheduleCommand
        scheduleCommand.invoke()
    }

    private class ScheduleDetailCallback(
        private val model: ScheduleDetailViewModel,
        trackingInfo: TrackingInfo
    ) : ApiCallback(trackingInfo) {
        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            // The body is cast to Utility; a null body changes nothing here, so the view stays in
            // whatever state it already had.
            val data = response.body() as Utility?
            data?.let {
                model.utilityReady(data)
            }
        }

        override fun handleError(error: ErrorResponse) {
            // Only the error code is passed on to the view state.
            model.setViewStateAsError(error.code)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ScheduleDetailViewModelFactory(
        private val scheduleService: ScheduleService,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker
    ) : ViewModelFactory2<ScheduleDetailViewModel> {

        /**
         * modelClass is ignored: this always builds a ScheduleDetailViewModel, and the unchecked
         * cast relies on the caller asking for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ScheduleDetailViewModel(
                scheduleService, tracker, viewTimeMeasure
            ) as T
        }

        override fun getViewModelClass(): Class<ScheduleDetailViewModel> {
            return ScheduleDetailViewModel::class.java
        }
    }

    companion object {
        private const val TAG = "ScheduleDetailViewModel"
        private const val SCREEN_TRACKING_NAME = "schedule_payment/list/selected_item/details"
    }
}
