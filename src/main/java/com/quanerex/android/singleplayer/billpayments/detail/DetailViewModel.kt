/*
 * Drives a bill-payment detail screen: init copies the optional DetailScreen into LiveData fields
 * for the view and keeps the ids the later calls need, click handlers send tracking events and
 * post deep links, and two service calls either pause an automatic debit or fetch a utility debt.
 * Call init first, because trackId, flow, reference and id start empty and only init fills them.
 * Both network calls set the loading state and report back through ApiCallback subclasses, which
 * post a result or set the error state.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.InfoDialogTextDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowDualTextDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.BillUtils
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailScreen
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

/**
 * The tracking info for the superclass comes from screenParam when the object is built, so it
 * exists before init runs.
 */
@StabilityInferred(parameters = 0)
class DetailViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val screenParam: DetailScreen?,
    private val automaticDebitDetailService: AutomaticDebitService
) : AbstractBarcodeViewModel(
    viewTimeMeasure,
    tracker,
    BillUtils.getTrackingInfo(screenParam)
) {

    companion object {
        const val TAG = "DetailViewModel"
    }

    /**
     * Set by clickButton and clickSingleMenuItem with the deep link the view should open.
     */
    val openDeeplink: MutableLiveData<String> = MutableLiveData()
    val cards: MutableLiveData<ArrayList<SimpleScreen>?> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()
    val label: MutableLiveData<String> = MutableLiveData()
    val image: MutableLiveData<Image> = MutableLiveData()
    val pauseAutomaticDebitDetailResponse: MutableLiveData<String> =
        MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val message: MutableLiveData<Message> = MutableLiveData()
    val infoDialogText: MutableLiveData<InfoDialogTextDTO> = MutableLiveData()
    val menu: MutableLiveData<MenuScreenInfo> = MutableLiveData()
    val badgePillMessage: MutableLiveData<BadgePillDTO> = MutableLiveData()
    val listRowDualText: MutableLiveData<List<RowDualTextDTO>> = MutableLiveData()
    val amount: MutableLiveData<String> = MutableLiveData()
    val buttonPrimary: MutableLiveData<Button> = MutableLiveData()
    val buttonSecondary: MutableLiveData<Button> = MutableLiveData()
    val buttonTertiary: MutableLiveData<Button> = MutableLiveData()
    val modal: MutableLiveData<DetailModal?> = MutableLiveData()
    val cardsTitle: MutableLiveData<String?> = MutableLiveData()
    /**
     * Only init assigns these; until then every tracking event and service call uses the initial
     * values.
     */
    private var trackId: String = ""

    /**
     * Stored with a trailing slash, so a flow of "pay" becomes "pay/" before buildFlowPath joins
     * it with a button id.
     */
    private var flow: String = ""
    private var reference: String = ""
    private var id: String = ""

    /**
     * getUtilityDebt stores the latest debt request closure here.
     */
    private var command: Function0<Any>? = null

    /**
     * Tracks the flow-qualified button id first, then posts the deep link only when one is given.
     */
    fun clickButton(id: String, deepLink: String?) {
        tracker.track(EventFactory.screenEvent(trackId, BillUtils.buildFlowPath(flow, id)))
        deepLink?.let { openDeeplink.postValue(it) }
    }

    /**
     * Starts the pause request before tracking, so the loading state is set whatever the tracker
     * does.
     */
    fun clickPrimaryButtonOnModal(id: String) {
        pauseAutomaticDebit()
        tracker.track(EventFactory.screenEvent(trackId, BillUtils.buildFlowPath(flow, id)))
    }

    fun clickSecondaryButton(id: String) {
        tracker.track(EventFactory.screenEvent(trackId, BillUtils.buildFlowPath(flow, id)))
    }

    fun clickSecondaryButtonOnModal(id: String) {
        tracker.track(EventFactory.screenEvent(trackId, BillUtils.buildFlowPath(flow, id)))
    }

    /**
     * Only the first menu item is used: a null or empty list does nothing, and a missing id or
     * deep link skips just that step.
     */
    fun clickSingleMenuItem() {
        menu.value?.items.let { items ->
            if(!items.isNullOrEmpty()) {
                items.first().id?.let {
                    tracker.track(EventFactory.screenEvent(trackId, it))
                }
                items.first().deepLink?.let { deepLink ->
                    openDeeplink.postValue(deepLink)
                }
            }
        }
    }

    /**
     * Unlike the other clicks, this tracks the raw buttonId without the flow prefix.
     */
    fun getUtilityDebt(buttonId: String) {
        tracker.track(EventFactory.screenEvent(trackId, buttonId))
        // The closure reads id only when invoked, so it uses the value init stored.
        val request: Function0<Any> = {
            setViewStateAsLoading()
            val call = automaticDebitDetailService.getUtilityDebt(id)
            val trackingInfo = TrackingInfo(trackId)
            call.enqueue(UtilityDebtCallback(this, trackingInfo))
        }
        command = request
        request.invoke()
    }

    fun init() {
        // Lifecycle fields below are set at once, while postValue hands the LiveData values to the
        // main thread later.
        setViewStateAsLayout()

        // cards is posted whenever screenParam exists, even if its list is null, so observers can
        // receive null.
        screenParam?.let { cards.postValue(it.cards) }
        screenParam?.title?.let(title::postValue)
        screenParam?.label?.let(label::postValue)
        screenParam?.image?.let(image::postValue)
        screenParam?.description?.let(description::postValue)
        screenParam?.message?.let(message::postValue)
        screenParam?.menu?.let(menu::postValue)
        screenParam?.cardsTitle?.let(cardsTitle::postValue)
        screenParam?.trackId?.let { trackId = it }
        screenParam?.flow?.let { flow = "$it/" }
        screenParam?.buttonPrimary?.let(buttonPrimary::postValue)
        screenParam?.buttonSecondary?.let(buttonSecondary::postValue)
        screenParam?.buttonTertiary?.let(buttonTertiary::postValue)
        screenParam?.infoDialogText?.let(infoDialogText::postValue)
        screenParam?.modal?.let(modal::postValue)
        screenParam?.reference?.let { reference = it }
        screenParam?.badgePill?.let(badgePillMessage::postValue)
        screenParam?.simpleItems?.let(listRowDualText::postValue)
        screenParam?.amount?.let(amount::postValue)
        screenParam?.id?.let { id = it }
    }

    /**
     * Sends the reference saved by init.
     */
    fun pauseAutomaticDebit() {
        setViewStateAsLoading()
        val call = automaticDebitDetailService.pauseAutomaticDebit(reference)
        val trackingInfo = TrackingInfo(trackId)
        call.enqueue(object : ApiCallback<DeepLink>(trackingInfo) {
            override fun handleSuccess(call: Call<DeepLink>, response: Response<DeepLink>) {
                // The body goes through a string template, so a missing body arrives as the text
                // "null".
                pauseAutomaticDebitDetailResponse.postValue("${response.body()}")
            }

            override fun handleError(response: ErrorResponse) {
                // Error path logs the tag and passes the response code to the view's error state.
                Log.error(TAG)
                setViewStateAsError(response.code)
            }
        })
    }

    /**
     * Keeps the constructor arguments so the view model can be rebuilt with the same screen and
     * service.
     */
    class DetailViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val screenParam: DetailScreen?,
        private val automaticDebitDetailService: AutomaticDebitService
    ) : ViewModelFactory2 {
        override val viewModelClass: Class<*>
            get() = DetailViewModel::class.java

        /**
         * Ignores modelClass, always builds a DetailViewModel, and casts it unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory's field order differs from the view model's constructor order, so
            // tracker and viewTimeMeasure are swapped here on purpose.
            return DetailViewModel(tracker, viewTimeMeasure, screenParam, automaticDebitDetailService) as T
        }
    }


}
