/*
 * Backs a payment-date calendar screen: it checks a chosen date with the holiday service and then
 * posts a schedule for that date. init publishes the constructor's DTO and shows the layout.
 * getHoliday stores the date in selectedDate and emits one of three outcomes: push-for-result, the
 * getSelectedDateIsHoliday event, or a snackbar. saveSchedule needs that stored date and emits the
 * DeepLink the server returns. Each request stores itself in command, so retry() after an error
 * re-sends the latest request with the same arguments.
 */
package com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.HolidayService
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.HolidayResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PostScheduleBody
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.data.dto.SchedulingCalendarDTO
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

class PaymentSchedulingCalendarViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    private val scheduleService: ScheduleService,
    private val holidayService: HolidayService,
    val schedulingCalendarDTO: SchedulingCalendarDTO?,
    private val authenticationDelegate: SiteIdProvider
) : BaseViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    // Last launched request, repeated by retry().
    private var command: Function0<Unit>? = null

    /**
     * Set by getHoliday before its request is sent. saveSchedule therefore uses the most recently
     * checked date, whatever that check returned.
     */
    var selectedDate: String? = null

    private val _schedulingCalendarDTO = MutableLiveData<SchedulingCalendarDTO>()
    val getSchedulingCalendarDTO: LiveData<SchedulingCalendarDTO> = _schedulingCalendarDTO

    private val _deepLink = MutableLiveData<DeepLink?>()
    val getDeepLink: LiveData<DeepLink?> = _deepLink

    /**
     * Unit-typed streams act as one-shot signals. postValue lets the network callbacks set them,
     * and LiveData delivers the value on the main thread.
     */
    private val _selectedDateIsHoliday = MutableLiveData<Unit>()
    val getSelectedDateIsHoliday: LiveData<Unit> = _selectedDateIsHoliday

    private val _showSnackBar = MutableLiveData<Unit>()
    val getShowSnackBar: LiveData<Unit> = _showSnackBar

    private val _pushForResult = MutableLiveData<String>()
    val getPushForResult: LiveData<String> = _pushForResult

    /**
     * If the DTO is null, nothing is posted to getSchedulingCalendarDTO, but the view still
     * switches to the layout state.
     */
    fun init() {
        schedulingCalendarDTO?.let {
            _schedulingCalendarDTO.postValue(it)
        }

        setViewStateAsLayout()
    }

    fun retry() {
        command?.invoke()
    }

    fun getHoliday(date: String, isPushForResult: Boolean) {
        // The local function captures date and isPushForResult, so calling it again from retry()
        // repeats the same check.
        fun launchHolidayCheck() {
            selectedDate = date

            val service = holidayService.fetchHoliday(date)

            service.enqueue(
                object : ApiCallback<HolidayResponse>(TrackingInfo(SCREEN_TRACKING_NAME)) {
                    override fun handleSuccess(call: Call<HolidayResponse>, response: Response<HolidayResponse>) {
                        val body = response.body()

                        // A missing body counts as a closed day.
                        val isOpen = body?.isOpen ?: false

                        // The check passes when the day is open or the DTO sets skipCheckHolidays.
                        // For example, isOpen false with skipCheckHolidays true still passes. A
                        // null DTO makes the comparison false.
                        if (isOpen || schedulingCalendarDTO?.skipCheckHolidays == true) {
                            if (isPushForResult) {
                                _pushForResult.postValue(date)
                            } else {
                                _selectedDateIsHoliday.postValue(Unit)
                            }
                        } else {
                            _showSnackBar.postValue(Unit)
                        }
                    }

                    // The error code goes to the view state, where retry() can repeat this holiday
                    // check.
                    override fun handleError(error: ErrorResponse) {
                        setViewStateAsError(error.code)
                    }
                }
            )
        }

        command = ::launchHolidayCheck
        launchHolidayCheck()
    }

    fun saveSchedule(comment: String) {
        // Returns without any state change or request if there is no checked date, no DTO, or no
        // businessId. command then keeps the previous request.
        val date = selectedDate ?: return
        val calendarDTO = schedulingCalendarDTO ?: return
        val businessId = calendarDTO.businessId ?: return

        fun launchSaveSchedule() {
            // Only this path sets the loading state; the holiday check does not.
            setViewStateAsLoading()

            val debtId = calendarDTO.debtId
            // A missing device profile id is sent as an empty string.
            val deviceId = AuthenticationFacade.getDeviceProfileId() ?: ""

            // The arguments are positional, so their order must match the PostScheduleBody
            // constructor.
            val body = PostScheduleBody(
                businessId,
                calendarDTO.flow,
                date,
                comment,
                deviceId,
                debtId
            )

            val service = scheduleService.postSchedule(body)

            service.enqueue(
                object : ApiCallback<DeepLink>(TrackingInfo(SCREEN_TRACKING_NAME)) {
                    override fun handleSuccess(call: Call<DeepLink>, response: Response<DeepLink>) {
                        // The body can be null and is posted as is, so observers must handle a
                        // null DeepLink. The loading state is left unchanged here.
                        _deepLink.postValue(response.body())
                    }

                    override fun handleError(error: ErrorResponse) {
                        setViewStateAsError(error.code)
                    }
                }
            )
        }

        command = ::launchSaveSchedule
        launchSaveSchedule()
    }

    fun trackClick(trackId: String) {
        // Click events are logged under the same screen name that the API callbacks use.
        tracker.trackEvent(SCREEN_TRACKING_NAME, trackId)
    }

    fun webViewLoaded() {
        setViewStateAsLayout()
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "scheduling_payment_calendar"
    }

    /**
     * Holds the constructor arguments, and create builds the ViewModel from them without checking
     * modelClass.
     */
    class Factory(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val scheduleService: ScheduleService,
        val holidayService: HolidayService,
        val schedulingCalendarDTO: SchedulingCalendarDTO?,
        val authenticationDelegate: SiteIdProvider
    ) : ViewModelFactory2 {
        override fun getViewModelClass() = PaymentSchedulingCalendarViewModel::class.java

        override fun create(modelClass: Class<*>): ViewModel {
            return PaymentSchedulingCalendarViewModel(
                viewTimeMeasure,
                tracker,
                scheduleService,
                holidayService,
                schedulingCalendarDTO,
                authenticationDelegate
            )
        }
    }
}
