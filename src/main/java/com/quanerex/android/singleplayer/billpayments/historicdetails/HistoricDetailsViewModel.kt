/*
 * Loads one historic payment's detail screen and exposes its sections as LiveData for the
 * activity. Both start() and retry() go through call(), which sets the loading state and enqueues
 * a request for the transaction id, or goes straight to an error state when the id is null. On
 * success the callback stores the body in historicDetailsScreen, posts each section and switches
 * to the layout state, and on failure it shows the error. The click handlers read the stored
 * screen or the posted activity container, send a tracking event and post a deep link for the
 * activity.
 */
package com.quanerex.android.singleplayer.billpayments.historicdetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.ActivityContainer
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.HistoricDetailsRequest
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.HistoricDetailsScreen
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.InfoContainer
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.OperationData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 0)
class HistoricDetailsViewModel(
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker,
    private val historicDetailsService: HistoricDetailsApi,
    private val historicTransactionId: String?,
) : BaseViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    /**
     * Null until a successful response arrives, and stays null if that response has a null body.
     * While it is null, populate posts nothing and the FAQ and receipt handlers ignore clicks.
     */
    var historicDetailsScreen: HistoricDetailsScreen? = null

    /**
     * Written only by trackAndOpenDeeplink, after its tracking event has been sent.
     */
    val launcherDeepLink = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val operationData = MutableLiveData<OperationData>()
    val paymentInfo = MutableLiveData<BoxMessage>()
    val infoContainer = MutableLiveData<InfoContainer>()
    val receiptInfo = MutableLiveData<BoxMessage>()
    val paymentDetails = MutableLiveData<BoxMessage>()
    val activityContainer = MutableLiveData<ActivityContainer>()
    val faqButton = MutableLiveData<BoxMessage>()

    private fun call() {
        Log.d(TAG)
        setViewStateAsLoading()
        // Without a transaction id no request is made, and the error carries simpleName and the
        // code "06" with its other fields null.
        if (historicTransactionId != null) {
            val request = HistoricDetailsRequest(historicTransactionId)
            historicDetailsService.fetchHistoricDetails(request).enqueue(ViewModelResponseCallback())
        } else {
            setViewStateAsError(ErrorResponse(simpleName, null, null,null,"06"))
        }
    }

    private fun populate() {
        // postValue delivers each value on the main thread later, so observers and LiveData.value
        // see these values only after this method returns. The helpInfo section feeds faqButton.
        historicDetailsScreen?.let { historicScreen ->
            title.postValue(historicScreen.title)
            paymentInfo.postValue(historicScreen.paymentInfo)
            receiptInfo.postValue(historicScreen.receiptInfo)
            infoContainer.postValue(historicScreen.infoContainer)
            operationData.postValue(historicScreen.operationData)
            paymentDetails.postValue(historicScreen.paymentDetails)
            activityContainer.postValue(historicScreen.activityContainer)
            faqButton.postValue(historicScreen.helpInfo)
        }
    }

    /**
     * Sends a screen event built from trackId and id, then posts the deep link. Callers check all
     * three values for null before calling.
     */
    private fun trackAndOpenDeeplink(trackId: String, id: String, deeplink: String) {
        val trackEvent = EventFactory.screenEvent(trackId, id)
        tracker.track(trackEvent)
        launcherDeepLink.postValue(deeplink)
    }

    fun onItemListClicked() {
    }

    fun onFaqButtonClick(helpInfo: BoxMessage) {
        historicDetailsScreen?.let {
            // All three values must be present, and if any is missing the click is dropped without
            // tracking.
            if (it.trackId != null && helpInfo.deeplink != null && helpInfo.id != null) {
                trackAndOpenDeeplink(it.trackId, helpInfo.id, helpInfo.deeplink)
            }
        }
    }

    fun onReceiptClicked() {
        historicDetailsScreen?.let {
            // trackId comes from the screen, while id and deeplink come from its receiptInfo. A
            // null receiptInfo fails the first check.
            if (it.receiptInfo?.id != null && it.receiptInfo.deeplink != null && it.trackId != null) {
                trackAndOpenDeeplink(it.trackId, it.receiptInfo.id, it.receiptInfo.deeplink)
            }
        }
    }

    fun onSeeAllClicked() {
        // Reads the container from the LiveData rather than from historicDetailsScreen, so it sees
        // a value only after the posted update has been dispatched. Only the container, action and
        // trackId are checked for null, and id and deepLink are passed on as they are.
        activityContainer.value?.let { activity ->
            activity.action?.let { button ->
                button.trackId?.let { trackId ->
                    trackAndOpenDeeplink(trackId, button.id, button.deepLink)
                }
            }
        }
    }

    fun retry() {
        call()
    }

    fun start() {
        call()
    }

    /**
     * Reports under the same tracking name that the screen passes to BaseViewModel.
     */
    inner class ViewModelResponseCallback : ApiCallback(TrackingInfo(SCREEN_TRACKING_NAME)) {
        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            Log.d(TAG)
            // Unchecked cast of the body. A null body leaves the screen null, so nothing is
            // posted, yet the view still switches to the layout state.
            historicDetailsScreen = response.body() as HistoricDetailsScreen?
            populate()
            setViewStateAsLayout()
        }

        override fun handleError(errorResponse: ErrorResponse) {
            Log.e(TAG)
            setViewStateAsError(errorResponse)
        }
    }

    companion object {
        private const val TAG = "HistoricDetailsViewModel"
        private const val SCREEN_TRACKING_NAME = "historic_detail"
    }

    /**
     * create ignores modelClass, always builds a HistoricDetailsViewModel from the stored
     * arguments and casts it to T.
     */
    class ViewModelFactoryImpl(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val historicDetailsService: HistoricDetailsApi,
        val historicTransactionId: String?,
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<*> = HistoricDetailsViewModel::class.java
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            HistoricDetailsViewModel(
                viewTimeMeasure,
                tracker,
                historicDetailsService,
                historicTransactionId
            ) as T
    }
}
