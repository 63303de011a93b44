/*
 * Shows an optional feedback payload on screen and turns button taps into mobile-action or
 * deeplink events, each reported to the tracker. Call init first: it sets the view to loading,
 * then posts the payload to the components stream, or sets an error state when the payload is
 * null. onButtonClicked routes a button by its action type, and handleDeeplink is the shared path
 * for deeplinks and for buttons without an action. The nested Factory builds tracking data from
 * the payload's screen tracks before it creates the view model.
 */
package com.quanerex.android.singleplayer.billpayments.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.feedback.dto.FeedbackDTO
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import java.util.UUID

class FeedbackViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    trackingData: TrackingData2,
    private val feedbackDTO: FeedbackDTO?,
) : BaseViewModel(viewTimeMeasure, tracker, trackingData, true) {

    companion object {
        /**
         * Fallback tracker id, used whenever the payload is null or has no trackId.
         */
        private const val SCREEN_NAME = "congrats_optout"
        private const val TYPE = "type"
        private const val TARGET = "target"
    }

    private val _components = MutableLiveData<FeedbackDTO>()
    val getComponents: LiveData<FeedbackDTO> = _components

    private val _deeplinkLauncher = MutableLiveData<Button>()
    val deeplinkLauncher: LiveData<Button> = _deeplinkLauncher

    private val _mobileActionLauncher = MutableLiveData<ButtonAction>()
    val mobileActionLauncher: LiveData<ButtonAction> = _mobileActionLauncher

    fun init() {
        setViewStateAsLoading()
        if (feedbackDTO != null) {
            _components.postValue(feedbackDTO)
        } else {
            // A null payload ends in the error state, tagged with the view model's simple name,
            // and nothing is posted to the components stream.
            setViewStateAsError(ErrorResponse(simpleName, errorCode = "06"))
        }
    }

    private fun handleDeeplink(button: Button) {
        _deeplinkLauncher.postValue(button)
        // The button id is used as the screen id of the tracked event.
        tracker.track(
            EventFactory.screenEvent(
                trackerId = feedbackDTO?.trackId ?: SCREEN_NAME,
                screenId = button.id,
            ),
        )
    }

    fun onButtonClicked(button: Button?) {
        // A null button makes this method do nothing.
        val actionType = button?.action?.type
        button?.let {
            if (it.action != null) {
                // Calling toString on a null type or target gives the text "null", so a missing
                // value is tracked as that string.
                val map = mapOf(TYPE to it.action?.type.toString(), TARGET to it.action?.target.toString())
                // Any other action type, like a button with no action, falls through to the
                // deeplink path.
                if (actionType == ButtonAction.Type.MOBILE_ACTION) {
                    // A mobile action without a valid target is ignored
                    if (!it.action?.target.isNullOrEmpty()) {
                        // When the target is null or empty, no event is posted and nothing is
                        // tracked.
                        _mobileActionLauncher.postValue(it.action)
                        tracker.track(
                            EventFactory.screenEventWithData(
                                trackerId = feedbackDTO?.trackId ?: SCREEN_NAME,
                                screenId = it.id,
                                data = map,
                            ),
                        )
                    }
                } else {
                    handleDeeplink(it)
                }
            } else {
                handleDeeplink(it)
            }
        }
    }

    class Factory(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val feedbackDTO: FeedbackDTO?,
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<out ViewModel> {
            return FeedbackViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // A null component or value becomes "", so ("a", null) maps to "a" to "". associate
            // keeps the last value for a repeated key, so several null components collapse into
            // one "" entry.
            val data = feedbackDTO?.screenTracks?.associate { (component, value) ->
                (component ?: "") to (value ?: "")
            } ?: emptyMap()
            val trackingData = TrackingData2(
                id = UUID.randomUUID().toString(),
                trackView = feedbackDTO?.trackId ?: SCREEN_NAME,
                data = data,
            )
            // The cast is unchecked, so modelClass is never compared with getViewModelClass.
            return FeedbackViewModel(
                viewTimeMeasure,
                tracker,
                trackingData,
                feedbackDTO,
            ) as T
        }
    }
}
