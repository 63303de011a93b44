/*
 * Loads the adhesion screen's widgets from AdhesionService and turns user actions into tracking
 * events and deep links. loadScreen moves the base view state to loading, then either publishes
 * the widgets through screenInfo or sets an error state with the response code. Clicks, list taps
 * and back presses post to launchDeeplink, which the activity observes to navigate. All tracking
 * goes through the tracker under the same screen name, "adhesions".
 */
package com.quanerex.android.singleplayer.billpayments.adhesion

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionItem
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 0)
class AdhesionViewModel(
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker,
    private val service: AdhesionService
) : BaseViewModel(
    viewTimeMeasure,
    tracker,
    ADHESION_NAME
) {
    /**
     * Holds the most recent widgets; clickBack reads its back button from here.
     */
    val screenInfo = MutableLiveData<ScreenWidgets>()
    /**
     * The link to open, paired with whether to remove the current screen from the back stack.
     */
    val launchDeeplink = MutableLiveData<Pair<String?, Boolean?>>()

    /**
     * When the loaded screen has a back button, its link is posted and false is returned; with no
     * screen loaded or no back button, it returns true.
     */
    override fun clickBack(): Boolean {
        super.clickBack()

        var backButton = screenInfo.value?.backButton
        return if (backButton != null) {
            launchDeeplink.postValue(Pair(backButton.deepLink, backButton.isRemoveFromStack))
            false
        } else {
            true
        }
    }

    /**
     * Only tracks; no link is posted. With closable data the close event is sent only if the item
     * has trackData; without closable data the item's own trackId is sent.
     */
    fun deleteItem(item: CarouselItem) {
        val deleteData = item.closableData
        if (deleteData != null) {
            val trackData = item.trackData
            if (trackData != null) {
                tracker.trackEvent(
                    ADHESION_NAME,
                    deleteData.trackId,
                    item.trackData
                )
            }
        } else {
            tracker.trackEvent(ADHESION_NAME, item.trackId)
        }
    }

    /**
     * A null or empty map sends a plain event; only a non-empty map is attached. The link is
     * always posted with false for back-stack removal.
     */
    fun itemClicked(trackId: String?, deeplink: String?, trackData: HashMap<String, String>? = null) {
        if (trackData != null && !trackData.isNullOrEmpty()) {
            tracker.trackEvent(
                ADHESION_NAME,
                trackId,
                trackData
            )
        } else {
            tracker.trackEvent(ADHESION_NAME, trackId)
        }
        launchDeeplink.postValue(Pair(deeplink, false))
    }

    fun itemListClicked(item: AdhesionItem) {
        // The item title is sent under the key "entity".
        val trackData: HashMap<String, Any?> = hashMapOf(Pair("entity", item.title))
        tracker.trackEvent(
            ADHESION_NAME,
            item.trackId,
            trackData
        )
        launchDeeplink.postValue(Pair(item.deeplink, false))
    }

    fun loadScreen() {
        setViewStateAsLoading()

        // The request runs asynchronously; postValue hands results to observers on the main
        // thread.
        service.getScreenWidgets().enqueue(object :
            ApiCallback<ScreenWidgets>(TrackingInfo(ADHESION_NAME)) {
            override fun handleSuccess(call: Call<ScreenWidgets>, response: Response<ScreenWidgets>) {
                // The body is posted as it is, so a successful response with no body posts null.
                screenInfo.postValue(response.body())
            }

            override fun handleError(errorResponse: ErrorResponse) {
                setViewStateAsError(errorResponse.code)
            }
        })
    }

    internal class Factory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val service: AdhesionService
    ) : ViewModelFactory2<AdhesionViewModel> {

        override fun getViewModelClass(): Class<AdhesionViewModel> = AdhesionViewModel::class.java

        /**
         * The requested class is ignored; an AdhesionViewModel is always built and cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdhesionViewModel(
                viewTimeMeasure,
                tracker,
                service
            ) as T
        }
    }

    companion object {
        private const val ADHESION_NAME = "adhesions"
    }
}
