/*
 * Holds one input amount screen and drives its loading, display and completion states. The nested
 * factory builds the view model with fresh tracking data: a random UUID, the screen name, the
 * original amount and the screen's track details. init shows loading, then publishes the screen
 * through getInputAmountData, or an error state when no screen was supplied. When the flow step
 * completes, the view model wraps handleFlowStepCompleted in a stored command and runs it. That
 * helper tracks a "continue" event and finishes the step through the continue button's mobile
 * action or directly.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.tracking.StartPaymentTrackingMapper
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowNotStartedException
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto.InputAmountScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import java.math.BigDecimal
import java.util.UUID

class NewInputAmountViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    trackData: TrackingData2,
    private val inputAmountScreen: InputAmountScreen?
) : FlowViewModel<InputAmountScreen, BigDecimal?>(
    tracker, trackData, viewTimeMeasure
) {

    /**
     * Only this class writes the screen; observers read it through the read-only
     * getInputAmountData.
     */
    private val _getInputAmountData = MutableLiveData<InputAmountScreen>()
    val getInputAmountData: LiveData<InputAmountScreen> = _getInputAmountData

    override fun onFlowStepCompleted(data: BigDecimal?) {
        // Each call replaces the stored command, so command always holds the most recent
        // completion request.
        command = ActionCallback { handleFlowStepCompleted(data) }
        command?.execute()
    }

    fun init() {
        // Loading is set first; with a null screen the error state replaces it at once.
        setViewStateAsLoading()
        inputAmountScreen?.let {
            // postValue delivers on the main thread after this call returns, so observers see the
            // screen later, not during init.
            _getInputAmountData.postValue(it)
        } ?: run {
            setViewStateAsError(ErrorResponse(simpleName, errorValue = "06"))
        }
    }

    class NewInputAmountViewModelFactory(val viewTimeMeasure: ElapsedTimer, val tracker: Tracker, val inputAmountScreen: InputAmountScreen?) : ViewModelFactory2 {

        override fun getViewModelClass() = NewInputAmountViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing screen or track amount is tracked as zero. toFloat can lose precision:
            // 12.3456789012 is stored only as a float approximation.
            val amount = inputAmountScreen?.trackAmount ?: BigDecimal.ZERO
            val customMap: HashMap<String, Any> = hashMapOf(ORIGINAL_AMOUNT to amount.toFloat())
            val track = inputAmountScreen?.trackDetails ?: listOf()
            ViewTextUtils.putTrackDetails(track, customMap)
            // Each created view model gets its own random tracking id.
            val trackingData = TrackingData2(UUID.randomUUID().toString(), SCREEN_TRACKING_NAME, customMap)
            // The unchecked cast means this view model is returned whatever modelClass is
            // requested.
            return NewInputAmountViewModel(viewTimeMeasure, tracker, trackingData, inputAmountScreen) as T
        }
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "input_amount"
        private const val ORIGINAL_AMOUNT = "original_amount"

        // Tracks the continue event and finishes the step, either through the button's mobile action or directly.
        @JvmStatic
        fun NewInputAmountViewModel.handleFlowStepCompleted(editedAmount: BigDecimal?) {
            setViewStateAsLoading()
            // Null amounts are tracked as BigDecimal.ZERO. A null editedAmount still reaches
            // RequiredData as an empty string, not as zero.
            val map: MutableMap<String, Any?> = mutableMapOf(
                "edited_amount" to (editedAmount ?: BigDecimal.ZERO),
                ORIGINAL_AMOUNT to (inputAmountScreen?.trackAmount ?: BigDecimal.ZERO),
                "suggested" to (inputAmountScreen?.trackSuggested ?: BigDecimal.ZERO)
            )
            // The screen's track details go into the same event map.
            ViewTextUtils.putTrackDetails(inputAmountScreen?.trackDetails ?: emptyList(), map)
            val data = RequiredData.from(
                uuid,
                inputAmountScreen?.id,
                editedAmount?.toString() ?: "",
                inputAmountScreen?.type ?: "",
                inputAmountScreen?.subtype ?: "",
                null,
                inputAmountScreen?.extraData
            )
            try {
                // Only a continue action of type MOBILE_ACTION takes this branch. A null screen,
                // button or action, or any other action type, falls through to the run branch.
                inputAmountScreen?.buttonContinue?.action?.takeIf { it.type == ButtonAction.Type.MOBILE_ACTION }?.let {
                    // The action's tracking map is nested under "action", so only the mobile
                    // action path carries it in the continue event.
                    map["action"] = StartPaymentTrackingMapper.createTrackingMap(
                        it,
                        data
                    )
                    tracker.trackEvent(
                        trackView,
                        "continue", map
                    )
                    // The step completes by running the button action together with the collected
                    // data.
                    completeRequiredData(it, data)
                } ?: run {
                    tracker.trackEvent(
                        trackView,
                        "continue", map
                    )
                    // With no mobile action, the step completes with a null action and the same
                    // data.
                    completeStep(null, data)
                }
            } catch (e: FlowNotStartedException) {
                AppMonitoring.errorTracking.addCustomError(e)
                setViewStateAsError(ErrorResponse(simpleName, errorValue = "00"))
            }
        }
    }
}
