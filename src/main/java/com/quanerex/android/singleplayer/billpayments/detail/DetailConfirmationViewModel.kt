/*
 * Backs a confirmation screen. It copies the fields of a DetailConfirmationScreen into LiveData
 * for the view, tracks button clicks, and sends a confirmation request through
 * AutomaticDebitService. init() must run before any click, because it fills the private flow,
 * businessId, cancelId and trackId that putRequest and clickButtonTrack read, and these stay empty
 * strings until then. A primary-button click tracks the event and then enqueues the request.
 * Success posts the response body as a deeplink, while failure switches the view to an error
 * state, from which retry sends the same request again.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.automaticdebits.AutomaticDebitService
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.detail.dto.CheckboxDetail
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailConfirmationScreen
import com.quanerex.android.singleplayer.billpayments.detail.dto.PrimaryCard
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.tracking.screenEvent
import com.mercadopago.android.px.core.commons.extensions.isValid

import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class DetailConfirmationViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val automaticDebitService: AutomaticDebitService,
    private val screenParam: DetailConfirmationScreen?
):
    AbstractBarcodeViewModel(
        viewTimeMeasure, tracker, initialTrackId(screenParam)
    )
{
    /**
     * Each pair holds a deep link and a remove-from-stack flag; a successful request posts the
     * response body text with false.
     */
    val launcherDeeplink: MutableLiveData<Pair<*, *>> = MutableLiveData()
    val cards = MutableLiveData<ArrayList<SimpleScreen>>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val primaryCard = MutableLiveData<PrimaryCard>()
    val checkboxDetail = MutableLiveData<CheckboxDetail>()
    private var businessId : String = ""
    private var flow : String = ""
    val buttonPrimary = MutableLiveData<Button>()
    private var trackId: String = ""
    private var flowTrack: String = ""
    val message = MutableLiveData<Message>()
    private var cancelId: String = ""
    val toolbar = MutableLiveData<ToolbarDTO>()

    /**
     * Set to true when putRequest starts and to false in its success callback.
     */
    private val _isPrimaryButtonLoading = MutableLiveData<Boolean>()
    val isPrimaryButtonLoading: LiveData<Boolean> = _isPrimaryButtonLoading

    companion object {
        private const val TAG: String = "DetailConfirmationViewModel"
        // The track id gets the lower-cased flow appended when the screen has a flow.
        private fun initialTrackId(screenParam: DetailConfirmationScreen?): String {
            if(screenParam == null)
                return ""
            // With trackId "detail" and flow "Adhesion" this returns "detail/adhesion". A null
            // trackId gives "" whatever the flow, and a null flow leaves the id unchanged.
            return screenParam.trackId.let { trackId ->
                screenParam.flow?.let { flow ->
                    trackId?.plus("/${flow.lowercase(Locale.getDefault())}")
                } ?: trackId
            }.orEmpty()
        }
    }
    fun clickButton(id: String) {
        clickButtonTrack(id)
        putRequest()
    }
    fun clickButtonTrack(id: String?) {
        // The event name is the lower-cased flow joined directly to the id, so flow "Adhesion" and
        // id "confirm" give "adhesionconfirm". It is sent under the raw trackId from init, not the
        // flow-suffixed id given to the base class.
        if(id != null && id.isValid()){
            tracker.track(screenEvent(trackId, "${
                flowTrack.lowercase(
                    Locale.getDefault()
                )
            }" + id))
        }
    }
    fun clickButtonWithOpenDeeplink(button: Button) {
        clickButtonTrack(button.id)
        // This assigns value directly rather than posting, so it must run on the main thread.
        launcherDeeplink.value = Pair(button.deepLink, button.isRemoveFromStack)
    }
    fun init() {
        // Each field is posted only when the screen supplies it, so absent values leave the
        // LiveData unset.
        setViewStateAsLayout()
        screenParam?.cards?.let { cards.postValue(it) }
        screenParam?.primaryCard?.let { primaryCard.postValue(it) }
        screenParam?.title?.let { title.postValue(it) }
        screenParam?.subtitle?.let { subtitle.postValue(it) }
        screenParam?.checkboxDetail?.let { checkboxDetail.postValue(it) }
        screenParam?.businessId?.let { businessId = it }
        // flowTrack keeps its own copy of the flow for event names, while flow is what the request
        // sends.
        screenParam?.flow?.let { flow = it
            flowTrack = flow
        }
        screenParam?.buttonPrimary?.let { buttonPrimary.postValue(it) }
        screenParam?.trackId?.let{ trackId = it}
        screenParam?.message?.let {message.postValue(it)}
        screenParam?.cancelId?.let{ cancelId = it}
        screenParam?.toolbar?.let{toolbar.postValue(it)}
    }
    fun onCardItemClickIndex(index: Int) {
        // index must be within the cards list. Cards that are null or have no primary button are
        // ignored.
        screenParam?.cards?.let { cards ->
            cards[index]?.let { card ->
                card.buttonPrimary?.let { clickButtonWithOpenDeeplink(it) }
            }
        }
    }
    class DetailConfirmationViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val automaticDebitService: AutomaticDebitService,
        private val screenParam: DetailConfirmationScreen?
    ): ViewModelFactory2 {
        override fun getViewModelClass(): Class<out ViewModel> {
            return DetailConfirmationViewModel::class.java
        }

        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so this always builds a DetailConfirmationViewModel and
            // casts it to T.
            return DetailConfirmationViewModel(tracker, viewTimeMeasure, automaticDebitService, screenParam) as T
        }
    }
    fun putRequest() {
        // This assignment also uses value, so putRequest must be called from the main thread.
        _isPrimaryButtonLoading.value = true
        val call =
            automaticDebitService.confirmAdhesion(flow, businessId, cancelId)
        val trackingInfo = TrackingInfo(trackId)
        call.enqueue(object: ApiCallback(trackingInfo) {
            override fun handleSuccess(call: Call<*>, response: Response<*>) {
                _isPrimaryButtonLoading.value = false
                // The body is turned into a string through template interpolation and used as the
                // deep link, without removing the screen from the stack.
                launcherDeeplink.postValue(Pair("${response.body()}", false))
            }
            override fun handleError(response: ErrorResponse) {
                // The response code selects the error state in the base class.
                setViewStateAsError(response.code)
                Log.e(TAG)
            }
        })
    }
    /**
     * Resends the request with the same flow, businessId and cancelId that init stored.
     */
    fun retry() {
        putRequest()
    }
}
