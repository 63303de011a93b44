/*
 * Backs a chooser screen in a required-data flow: the nested Factory builds the tracking data and
 * the view model, init() publishes the screen data, and onFlowStepCompleted() turns the user's
 * pick into RequiredData for the flow. init() first sets the loading state, then either reports
 * error "06" when no screen data was passed or posts the data, with its label possibly swapped, to
 * getComponents. A completed step is wrapped in an ActionCallback that is stored in command and
 * then run, and a FlowNotStartedException from completeStep becomes error "00".
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ChooserScreenDataDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.UtilityDataDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowNotStartedException
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import java.util.UUID

/**
 * The screen data may be null; that case is only handled in init(), which turns it into an error
 * state.
 */
class ChooserViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    trackData: TrackingData2,
    private val selectorScreenDataDTO: ChooserScreenDataDTO?
) : FlowViewModel<ChooserScreenDataDTO, UtilityDataDTO>(tracker, trackData, viewTimeMeasure) {

    companion object {
        private const val SCREEN_NAME = "chooser_screen"
    }


    /**
     * Written only by init() via postValue, so observers of getComponents see nothing until init()
     * has run with non-null screen data.
     */
    private val _components = MutableLiveData<ChooserScreenDataDTO>()
    val getComponents: LiveData<ChooserScreenDataDTO> = _components

    internal class Factory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val screenData: ChooserScreenDataDTO?
    ) : ViewModelFactory2 {

        override fun getViewModelClass() = ChooserViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The map gets a "track_details" entry only when the screen's trackDetails is neither
            // null nor empty; otherwise the tracking data carries an empty map.
            val tracking: TrackingData2 = run {
                val data: MutableMap<String, Any?> = mutableMapOf()
                val trackDetails = screenData?.trackDetails
                val addTrackDetails: (HashMap<String, Any?>) -> Unit = { details ->
                    data["track_details"] = details
                }
                if (!trackDetails.isNullOrEmpty()) {
                    val details = HashMap<String, Any?>()
                    ViewTextUtils.putTrackDetails(trackDetails, details)
                    addTrackDetails(details)
                }
                // Each create call draws a new random UUID; the track id falls back to
                // "chooser_screen" when screenData or its trackId is null.
                TrackingData2(UUID.randomUUID().toString(), screenData?.trackId ?: SCREEN_NAME, data)
            }
            // The unchecked cast holds only when modelClass is ChooserViewModel, the class
            // getViewModelClass reports.
            return ChooserViewModel(viewTimeMeasure, tracker, tracking, screenData) as T
        }
    }

    /**
     * Returns the input unchanged unless a config key is set, shouldGet is not false and extraData
     * has a non-empty value under that key. Example: key "k", shouldGet null, extraData {"k":
     * "Gas"} gives label "Gas"; with shouldGet false the label stays as it was.
     */
    private fun handleLabel(chooserScreenDataDTO: ChooserScreenDataDTO): ChooserScreenDataDTO {
        val extraConfig = chooserScreenDataDTO.extraDataConfig
        // A missing shouldGet flag still allows the label to be taken from the extra data
        if (extraConfig != null && extraConfig.shouldGet != false && !extraConfig.key.isNullOrEmpty()) {
            return with(chooserScreenDataDTO) {
                val extraLabel = extraData?.get(extraConfig.key)
                if (!extraLabel.isNullOrEmpty()) {
                    return@with copy(
                        label = extraLabel
                    )
                }
                return@with this
            }
        }
        return chooserScreenDataDTO
    }

    fun init() {
        setViewStateAsLoading()
        if (selectorScreenDataDTO == null) {
            // Returns without posting components, so the screen only ever sees the
            // loading-then-error sequence.
            setViewStateAsError(ErrorResponse(simpleName, errorValue = "06"))
            return
        }
        val chooserScreenDataWithLabel = handleLabel(selectorScreenDataDTO)
        // postValue hands the value to the main thread later, so getComponents may not hold it
        // right after init() returns.
        _components.postValue(chooserScreenDataWithLabel)
    }

    override fun onFlowStepCompleted(data: UtilityDataDTO?) {
        val stepCommand = ActionCallback {
            // A null data yields empty strings for value, type and subtype, while itemId, key and
            // extraData stay null.
            val value = data?.value ?: ""
            val type = data?.type ?: ""
            val subtype = data?.subtype ?: ""
            val itemId = data?.itemId
            val key = data?.key
            val requiredData = RequiredData.createFrom(uuid, selectorScreenDataDTO?.id, value, type, subtype, itemId, key, data?.extraData)
            try {
                completeStep(null, requiredData)
            } catch (e: FlowNotStartedException) {
                e.message
                // The exception's message is carried into the error response under code "00".
                setViewStateAsError(ErrorResponse(simpleName, e.message, errorValue = "00"))
            }
        }
        // The callback is kept in command before it runs once here.
        command = stepCommand
        stepCommand.execute()
    }

}
