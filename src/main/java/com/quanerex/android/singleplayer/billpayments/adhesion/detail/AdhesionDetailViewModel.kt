/*
 * Loads the adhesion detail screen and handles the actions taken on it. loadScreen fetches
 * ScreenWidgets for the id and flow of the given AdhesionIdentification, keeps the response's
 * adhesionId and flow, and posts the widgets. cancelAutomaticDebit needs those two values, so it
 * does nothing until a load has succeeded. Each click records a tracking event for the current
 * view and posts any non-null deeplink to launchDeeplink for the activity to open. Errors from
 * either request set an error view state from the response code.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionIdentification
import com.quanerex.android.singleplayer.billpayments.automaticdebits.AutomaticDebitService
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

/**
 * When adhesionItem is null, the base view model gets an empty track id.
 */
class AdhesionDetailViewModel(
        viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val adhesionDetailService: AdhesionService,
        private val automaticDebitService: AutomaticDebitService,
        private val adhesionItem: AdhesionIdentification?
) : BaseViewModel(viewTimeMeasure, tracker, adhesionItem?.trackId.orEmpty()) {

    /**
     * Receives null when the screen response has no body.
     */
    val adhesionDetailWidgets = MutableLiveData<ScreenWidgets?>()
    val launchDeeplink = MutableLiveData<String>()

    /**
     * Both fields stay null until loadScreen succeeds, and they are overwritten on every
     * successful load.
     */
    private var flow: String? = null
    private var adhesionId: String? = null

    fun cancelAutomaticDebit() {
        // Returns silently unless both adhesionId and flow are non-null and non-empty.
        if (!adhesionId.isNullOrEmpty()) {
            if (!flow.isNullOrEmpty()) {
                automaticDebitService.deleteAdhesion(flow!!, adhesionId!!)
                        .enqueue(object : ApiCallback<DeepLink>(TrackingInfo(getTrackView())) {
                            override fun handleError(errorResponse: ErrorResponse) {
                                setViewStateAsError(errorResponse.code)
                            }

                            override fun handleSuccess(call: Call<*>, response: Response<*>) {
                                // The body is turned into a string with toString() and posted as
                                // the deeplink to open.
                                launchDeeplink.postValue(response.body().toString())
                            }
                        })
            }
        }
    }

    fun clickAction(trackId: String?, deeplink: String?) {
        tracker.trackEvent(getTrackView(), trackId)
        // The event is tracked even when there is no deeplink to post.
        if (deeplink != null) launchDeeplink.postValue(deeplink)
    }

    fun clickActionWithEntity(trackId: String?, deeplink: String?, label: String?) {
        val data = hashMapOf<String, String>()

        // For example, label "Water" sends {"entity": "Water"}, while a null or empty label sends
        // an empty map.
        if (!label.isNullOrEmpty()) data.putAll(hashMapOf("entity" to label))

        tracker.trackEvent(getTrackView(), trackId, data)
        if (deeplink != null) launchDeeplink.postValue(deeplink)
    }

    fun loadScreen() {
            // With no adhesionItem, nothing happens: no loading state and no request.
            adhesionItem?.let {it ->
                setViewStateAsLoading()

                with(adhesionDetailService.fetchAdhesionScreen(it.id, it.flow)) {

                    enqueue(object : ApiCallback<ScreenWidgets>(TrackingInfo(getTrackView())) {
                        override fun handleError(errorResponse: ErrorResponse) {
                            setViewStateAsError(errorResponse.code)
                        }

                        override fun handleSuccess(call: Call<*>, response: Response<*>) {
                            // A null body leaves adhesionId and flow null, which keeps
                            // cancelAutomaticDebit inactive.
                            adhesionId = (response.body() as ScreenWidgets?)?.adhesionId
                            flow = (response.body() as ScreenWidgets?)?.flow
                            adhesionDetailWidgets.postValue(response.body() as ScreenWidgets?)
                        }
                    })
                }
            }
    }

    fun retry() {
        loadScreen()
    }

    /**
     * Holds the constructor arguments and hands them to a new view model on each create call; the
     * unchecked cast assumes modelClass is AdhesionDetailViewModel.
     */
    class AdhesionDetailViewModelFactory(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val adhesionDetailService: AdhesionService,
        val automaticDebitService: AutomaticDebitService,
        val adhesionItem: AdhesionIdentification?
    ) : ViewModelFactory2 {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return AdhesionDetailViewModel(viewTimeMeasure, tracker, adhesionDetailService, automaticDebitService, adhesionItem) as T
        }

        override fun getViewModelClass(): Class<*> {
            return AdhesionDetailViewModel::class.java
        }

    }
}
