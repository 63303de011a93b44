/*
 * Drives a confirmation screen that removes an automatic-debit adhesion. `init` copies the
 * optional fields of the `ConfirmationScreen` into LiveData for the view and into private strings,
 * and `deleteAutomaticDebit` later reads those strings. `deleteAutomaticDebit` shows the loading
 * state and enqueues `deleteAdhesion(flow, adhesionId)`; `DeleteAutomaticDebitCallback` then
 * either posts the response body or switches to the error state. The superclass gets its tracking
 * path from `trackId` and `flow` when the object is built. `init` should run before the delete or
 * button-tracking calls, or they use empty strings.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.ConfirmationScreen
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

class ConfirmationViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val automaticDebitService: AutomaticDebitService,
    private val screenParam: ConfirmationScreen?
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, screenParam.getTrackingElement()) {

    private var command: (() -> Any)? = null

    /**
     * These stay empty strings until `init` runs, and also afterwards when the matching screen
     * field is null.
     */
    private var adhesionId = ""
    private var flow = ""
    private var trackId = ""
    private var flowTrackButton = ""

    val label = MutableLiveData<String>()
    val image = MutableLiveData<Image>()
    val description = MutableLiveData<String>()
    val buttonPrimary = MutableLiveData<Button>()
    val buttonSecondary = MutableLiveData<Button>()
    val deleteAutomaticDebitResponse = MutableLiveData<String>()

    /**
     * Example: with flow "Card" and id "confirm", `flowTrackButton` is "Card/" and the tracked
     * path is "card/confirm", sent under `trackId`; with no flow the path is just the id.
     */
    fun clickButtonTrack(id: String) {
        tracker.trackEvent(EventFactory.screenEvent(trackId, buildButtonTrackPath(flowTrackButton, id)))
    }

    fun deleteAutomaticDebit() {
        // Kept so the last action can be run again
        val action = { deleteAutomaticDebitAction(this) }
        command = action
        action()
    }

    fun init() {
        setViewStateAsLayout()
        if (screenParam != null) {
            // `postValue` hands values to the main thread later; a null field leaves its LiveData
            // unset, so its observer never fires.
            screenParam.description?.let { description.postValue(it) }
            screenParam.label?.let { label.postValue(it) }
            screenParam.image?.let { image.postValue(it) }
            screenParam.buttonPrimary?.let { buttonPrimary.postValue(it) }
            screenParam.buttonSecondary?.let { buttonSecondary.postValue(it) }
            screenParam.adhesionId.let {
                if (it != null) {
                    adhesionId = it
                }
            }
            screenParam.flow.let {
                if (it != null) {
                    flow = it
                    // The trailing slash lets `buildButtonTrackPath` append the button id
                    // directly.
                    flowTrackButton = flow.plus("/")
                }
            }
            screenParam.trackId.let {
                if (it != null) {
                    trackId = it
                }
            }
        }
    }

    /**
     * Holds the view model so the result of the asynchronous request can be pushed into its
     * LiveData.
     */
    private class DeleteAutomaticDebitCallback(
        private val model: ConfirmationViewModel,
        trackingInfo: TrackingInfo
    ) : ApiCallback(trackingInfo) {

        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            // The body's `toString()` is posted; a null body gives the string "null".
            model.deleteAutomaticDebitResponse.postValue(response.body().toString())
        }

        override fun handleError(response: ErrorResponse) {
            Log.error(TAG)
            // The error code from the response decides which error view state is shown.
            model.setViewStateAsError(response.code)
        }
    }

    class ConfirmationViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val automaticDebitService: AutomaticDebitService,
        private val screenParam: ConfirmationScreen?
    ) : ViewModelFactory2 {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // `modelClass` is ignored; the result is always a `ConfirmationViewModel` cast to `T`.
            return ConfirmationViewModel(tracker, viewTimeMeasure, automaticDebitService, screenParam) as T
        }

        override fun getViewModelClass(): Class<*> {
            return ConfirmationViewModel::class.java
        }
    }

    companion object {
        private const val TAG = "ConfirmationViewModel"

        private fun deleteAutomaticDebitAction(model: ConfirmationViewModel) =
            with(model) {
                // Loading is shown before the request is queued; `enqueue` returns at once and the
                // callback runs later.
                setViewStateAsLoading()
                val call = automaticDebitService.deleteAdhesion(flow, adhesionId)
                val trackingInfo = TrackingInfo(trackId)
                call.enqueue(DeleteAutomaticDebitCallback(model, trackingInfo))
            }

        private fun buildTrackId(trackId: String, flow: String): String {
            // Example: trackId "auto" and flow "CARD" give "auto/card", lowercased using the
            // default locale.
            return "$trackId/${flow.toLowerCase(Locale.getDefault())}"
        }

        private fun buildButtonTrackPath(flow: String, id: String): String {
            return flow.toLowerCase(Locale.getDefault()) + id
        }

        // The flow is appended only when both the track id and the flow are present
        private fun ConfirmationScreen?.getTrackingElement(): String {
            if (this == null) {
                return ""
            }
            // If `flow` is null, the path is `trackId` unchanged, so trackId "auto" gives "auto";
            // if `trackId` is null, the path stays null and "" is returned.
            var path = trackId
            flow?.let { screenFlow ->
                path = path?.let { buildTrackId(it, screenFlow) }
            }
            return path.orEmpty()
        }
    }
}
