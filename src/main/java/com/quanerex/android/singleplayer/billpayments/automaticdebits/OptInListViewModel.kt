/*
 * Holds the state of the opt-in list screen. init copies the optional fields of screenParam into
 * LiveData and private fields. getOptinList fetches the list for the stored flow and posts it, and
 * the click methods send tracking events built from trackId and flow. init must run before
 * getOptinList and the tracking calls, because flow and trackId stay empty until then. The
 * superclass track id is computed separately by initialTrackId, before any field here is set.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.OptinListScreen
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.PaymentsItems
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

class OptInListViewModel(

    private val tracker: Tracker,

    viewTimeMeasure: ElapsedTimer,

    private val automaticDebitService: AutomaticDebitService,

    private val screenParam: OptinListScreen?

) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, initialTrackId(screenParam)) {

    val title = MutableLiveData<String>()
    val payments = MutableLiveData<ArrayList<PaymentsItems>>()
    val buttonPrimary = MutableLiveData<Button>()
    val openDeeplink = MutableLiveData<String?>()
    /**
     * These keep their empty or null defaults when screenParam or the matching field is null.
     */
    private var menu: Button? = null
    private var flow = ""
    private var trackId = ""
    private var flowTrackButton = ""

    fun init() {
        setViewStateAsLayout()
        screenParam?.run {
            title?.let {
                this@OptInListViewModel.title.postValue(it)
            }
            buttonPrimary?.let {
                this@OptInListViewModel.buttonPrimary.postValue(it)
            }
            menu?.let {
                this@OptInListViewModel.menu = it
            }
            flow?.let {
                this@OptInListViewModel.flow = it
                // The trailing slash lets clickButtonTrack append a button id directly after the
                // flow.
                this@OptInListViewModel.flowTrackButton = "$it/"
            }
            trackId?.let {
                this@OptInListViewModel.trackId = it
            }
        }
    }

    fun clickButtonTrack(id: String) {
        // Example: flow "DEBITS" and id "save" give buildTrackId("DEBITS/", "save") =
        // "debits/save".
        tracker.track(
            EventFactory.screenEvent(
                trackId,
                buildTrackId(flowTrackButton, id)
            )
        )
    }

    fun clickItemTrack(item: PaymentsItems) {
        // A null item title is sent as an empty entity tag.
        val entity = item.title.orEmpty()
        val dependenciesTracker = BillPaymentsDependencies.instance.tracker
        // Refreshed before sessionId is read, so each item click is tagged with a newly refreshed
        // session id.
        dependenciesTracker.refreshSessionId()
        val mapTags = mapOf(
            "session_id" to dependenciesTracker.sessionId,
            "entity" to entity
        )

        // Here the event id is only the lowercased flow, because an empty id is appended.
        tracker.track(
            EventFactory.screenEventWithData(
                trackId,
                buildTrackId(flow, ""),
                mapTags as Map<String, Any>
            )
        )
    }

    fun clickMenuButton() {
        // Posts null when init found no menu button, so observers must handle a null deeplink.
        openDeeplink.postValue(menu?.deepLink)
    }

    fun getOptinList() {
        setViewStateAsLoading()
        // The request sends whatever flow init stored, which is an empty string if init has not
        // run.
        automaticDebitService.getAdhesions(flow)
            .enqueue(object : ApiCallback<ArrayList<PaymentsItems>>(TrackingInfo(trackId)) {
                override fun handleError(error: ErrorResponse) {
                    Log.error(TAG)
                    // The view switches to the error state with the error's code, and payments
                    // keeps its previous value.
                    setViewStateAsError(error.code)
                }

                override fun handleSuccess(
                    call: Call<ArrayList<PaymentsItems>>,
                    response: Response<ArrayList<PaymentsItems>>
                ) {
                    payments.postValue(response.body())
                }
            })
    }

    class ViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val automaticDebitService: AutomaticDebitService,
        private val screenParam: OptinListScreen?
    ) : ViewModelFactory2 {

        override val viewModelClass: Class<OptInListViewModel>
            get() = OptInListViewModel::class.java

        /**
         * modelClass is ignored: the factory always builds an OptInListViewModel and casts it to
         * T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            OptInListViewModel(
                tracker,
                viewTimeMeasure,
                automaticDebitService,
                screenParam
            ) as T
    }

    companion object {
        private const val TAG = "OptInListViewModel"

        // Track id with the lowercased flow appended; empty when no track id is available.
        private fun initialTrackId(
            screenParam: OptinListScreen?
        ): String {
            // Examples: trackId "optin" with flow "CARD" gives "optin/card"; a null flow gives
            // "optin"; a null trackId gives null, which orEmpty turns into "".
            return screenParam?.run {
                val trackId = screenParam.trackId
                val flow = screenParam.flow ?: return@run trackId
                trackId?.let { "$it/${flow.lowercase(Locale.getDefault())}" }
            }.orEmpty()
        }

        internal fun buildTrackId(flow: String, id: String): String {
            // The flow is lowercased with the device's default locale, so the result can vary with
            // that locale, and id is appended unchanged.
            return "${flow.lowercase(Locale.getDefault())}$id"
        }
    }
}
