/*
 * Holds the date-selection screen's state and sends the chosen date to the backend. init stores
 * the incoming DTO, along with its request body and date pattern, then republishes the DTO for the
 * screen. onDateSelected formats the date, falling back to today if none was picked, and writes it
 * into the request body. It then enqueues requestAdhesion for the body's flow. DeepLinkCallback
 * turns the response into either a deep-link emission or an error view state.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.dateselection.dto.DateSelectionDTO
import com.quanerex.android.singleplayer.billpayments.input.dto.RequestBody
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimeMeasure
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Response

class DateSelectionViewModel(
    viewTimeMeasure: ElapsedTimeMeasure,
    tracker: Tracker,
    private val service: DateSelectionService
) : BaseViewModel(viewTimeMeasure, tracker, SCREEN_NAME) {

    private val _dateSelectionDTOLiveData = MutableLiveData<DateSelectionDTO>()

    val launcherDeepLinkLiveData = MutableLiveData<String>()

    val dateSelectionDTOLiveData: LiveData<DateSelectionDTO> get() = _dateSelectionDTOLiveData

    private var dateSelectionDTO: DateSelectionDTO? = null
    private var requestBody: RequestBody? = null
    private var formatDate: String ? = null
    private var dateSelected: String ? = null
    /**
     * The stored action is set and invoked in the same onDateSelected call.
     */
    private var command: (() -> Any)? = null
    override fun clickBack(): Boolean {
        super.clickBack()
        val backButton = dateSelectionDTO?.backButton
        tracker.trackEvent(trackView, "back")
        // Returns true when the DTO has no backButton, including when init never received a DTO.
        return backButton == null
    }

    fun init(dateSelectionDTO: DateSelectionDTO?) {
        setViewStateAsLayout()
        dateSelectionDTO?.let {
            _dateSelectionDTOLiveData.postValue(it)
            this.dateSelectionDTO = it
            // A missing trackId is set as an empty string rather than skipped.
            tracker.setTrackId(it.trackId.orEmpty())
            it.requestBody?.let { requestBody ->
                this.requestBody = requestBody
            }
            it.calendar?.formatDate?.let { date ->
                formatDate = date
            }
        }
    }

    fun onDateSelected(target: String?) {
        // With no request body, nothing is sent, but the loading state is still set and the event
        // still tracked.
        command = {
            setViewStateAsLoading()
            requestBody?.let { request ->
                // Without a picked date, today's date is sent
                if (dateSelected == null) {
                    // If formatDate is also null, selectedDate leaves dateSelected null, so
                    // request.value becomes null.
                    val scenario = Calendar.getInstance()
                    selectedDate(scenario, formatDate)
                }
                request.value = dateSelected
                // The request is enqueued only when additionalInfo and its flow are both present;
                // the flow picks the endpoint.
                request.additionalInfo?.flow?.let {
                    service
                        .requestAdhesion(it, request)
                        .enqueue(DeepLinkCallback())
                }
            }
            tracker.trackEvent(SCREEN_NAME, target)
        }
        command?.invoke()
    }

    fun selectedDate(date: Calendar, format: String?) {
        // A null pattern leaves dateSelected unchanged. For example, "yyyy-MM-dd" yields year,
        // month and day joined by hyphens.
        if (format != null) {
            val simpleDateFormat = SimpleDateFormat(format)
            dateSelected = simpleDateFormat.format(date.time)
        }
    }

    class Factory(
        val tracker: Tracker,
        val viewTimeMeasure: ElapsedTimeMeasure,
        val service: DateSelectionService
    ) : ViewModelFactory2 {
        override fun create(): Class<out ViewModel> {
            return DateSelectionViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DateSelectionViewModel(viewTimeMeasure, tracker, service) as T
        }
    }

    /**
     * The callback is inner so it can post deep links and set error state on this view model.
     */
    inner class DeepLinkCallback : ApiCallback(TrackingInfo(SCREEN_NAME)) {
        override fun handleSuccess(call: Call<DeepLink?>?, response: Response<DeepLink?>?) {
            // A response whose body or deepLink is null emits nothing, and the view state is not
            // changed. postValue allows delivery from a non-main thread.
            response?.body()?.deepLink?.let {
                launcherDeepLinkLiveData.postValue(it)
            }
        }

        override fun handleError(errorResponse: ErrorResponse) {
            // Builds a fresh error that keeps only the original code and replaces the message and
            // internal code.
            val fail = ErrorResponse(
                message = "",
                code = errorResponse.code,
                internal_code = "03"
            )
            setViewStateAsError(fail)
            Log.error(TAG)
        }
    }

    companion object {
        private const val SCREEN_NAME = "date_selection"
        private const val TAG = "DateSelectionViewModel"
    }
}
