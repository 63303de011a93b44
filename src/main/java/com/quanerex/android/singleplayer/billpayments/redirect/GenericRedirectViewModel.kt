/*
 * Looks up a deep link from the redirect type and value that opened the screen and publishes it
 * for the activity to open. start and retry both run callService. callService checks the
 * parameters, sets the loading state and enqueues an asynchronous fetchRedirect call. Its
 * RedirectCallback posts the resulting DeepLink to launchDeepLink and switches to the layout
 * state, or shows an error. The activity applies updateDeeplinkFragments afterwards to copy the
 * opening link's fragment onto that result.
 */
package com.quanerex.android.singleplayer.billpayments.redirect

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.DtoMarker
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import retrofit2.Call
import retrofit2.Response

class GenericRedirectViewModel(
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val redirectService: RedirectService,
    private val screenParam: GenericRedirectResponse?,
    private val fragments: String?,
    private val deepLinkHelper: DtoMarker,
) : BaseViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    /**
     * Holds the body of a successful lookup; the activity observes it and opens each posted link.
     */
    val launchDeepLink = MutableLiveData<DeepLink>()

    companion object {
        private const val SCREEN_TRACKING_NAME = "generic_redirect"
        private const val TAG = "GenericRedirectViewModel"
    }

    private fun getTrackingInfo(): TrackingInfo {
        return TrackingInfo("generic_redirect")
    }

    fun start() {
        callService()
    }

    fun retry() {
        callService()
    }

    /**
     * A null screenParam, or a null or empty type, goes straight to the error state with no
     * network call; value is sent as is, even when null.
     */
    private fun callService() {
        val errorResponse = ErrorResponse("", code = "03")

        screenParam?.let {
            setViewStateAsLoading()
            if(it.type.isNotNullNorEmpty()){
                // type was checked non-empty just above, so the non-null assertion holds here.
                redirectService.fetchRedirect(it.type!!,it.value).enqueue(RedirectCallback())
            }else{
                setViewStateAsError(errorResponse)
            }
        } ?: run{
            setViewStateAsError(errorResponse)
        }

    }


    inner class RedirectCallback : ApiCallback<DeepLink>(getTrackingInfo()) {
        override fun handleSuccess(call: Call<DeepLink>, response: Response<DeepLink>) {
            launchDeepLink.postValue(response.body())
            setViewStateAsLayout()
        }

        override fun handleError(response: ErrorResponse) {
            Log.error(TAG, response.code)
            // The error state gets this response's code, not the local errorResponse built in
            // callService.
            setViewStateAsError(response.code)
        }
    }

    class GenericRedirectViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val redirectService: RedirectService,
        private val screenParam: GenericRedirectResponse?,
        private val fragments: String?,
        private val deeplinkHelperImpl: DtoMarker,
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<*> {
            return GenericRedirectViewModel::class.java
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and this always builds GenericRedirectViewModel, the class
            // that getViewModelClass reports.
            return GenericRedirectViewModel(tracker, viewTimeMeasure, redirectService, screenParam, fragments, deeplinkHelperImpl) as T
        }
    }

    // Takes a DeepLink and the fragments of the opening link to build a new link with the fragments included
    fun updateDeeplinkFragments(deepLink: DeepLink) : DeepLink {
        val newDeeplink = if (fragments == null || deepLink.deepLink.isNullOrEmpty()) {
             null
        } else {
           Uri.parse(deepLink.deepLink).buildUpon()
               .fragment(fragments)
               .build().toString()
        }
        // When no new link was built, the original object is returned; otherwise copy keeps its
        // other fields.
        return newDeeplink?.let { deepLink.copy(it) } ?: deepLink
    }
}
