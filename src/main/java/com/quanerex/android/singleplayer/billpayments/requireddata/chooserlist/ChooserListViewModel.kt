/*
 * Holds the chooser list screen DTO and turns a chosen item's utility data into a RequiredData
 * step of the surrounding flow. The Factory creates the view model with tracking data that gets a
 * fresh random id and the DTO's trackId, or the screen name when that id is absent. init sets the
 * loading state first, then either publishes the DTO through getComponents or sets an error state
 * when the DTO is null. onFlowStepCompleted wraps the step in an ActionCallback, stores it in
 * command and runs it at once, and executeStep builds the RequiredData and completes the flow
 * step.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.UtilityDataDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.dto.ChooserListScreenDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowNotStartedException
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import java.util.UUID

internal class ChooserListViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    trackData: TrackingData2,
    private val selectorScreenDataDTO: ChooserListScreenDTO?
) : FlowViewModel<ChooserListScreenDTO, UtilityDataDTO>(tracker, trackData, viewTimeMeasure) {

    internal class Factory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val screenDto: ChooserListScreenDTO?
    ) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> = ChooserListViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            val trackProperties: MutableMap<String, Any?> = mutableMapOf()
            val trackingData = TrackingData2(
                id = UUID.randomUUID().toString(),
                trackView = screenDto?.trackId ?: SCREEN_NAME,
                data = trackProperties
            )
            return ChooserListViewModel(
                viewTimeMeasure = viewTimeMeasure,
                tracker = tracker,
                trackData = trackingData,
                selectorScreenDataDTO = screenDto
            ) as T
        }
    }

    private val _components: MutableLiveData<ChooserListScreenDTO> = MutableLiveData()
    val getComponents: LiveData<ChooserListScreenDTO> = _components

    fun init() {
        setViewStateAsLoading()
        if (selectorScreenDataDTO != null) {
            // postValue delivers the value on the main thread, so observers registered after init
            // returns still receive it.
            _components.postValue(
                selectorScreenDataDTO
            )
        } else {
            setViewStateAsError(ErrorResponse(simpleName, errorValue = "06"))
        }
    }

    override fun onFlowStepCompleted(data: UtilityDataDTO?) {
        val stepCommand = ActionCallback { executeStep(data) }
        // The callback holds the same data, so the stored command repeats exactly this step.
        command = stepCommand
        stepCommand.execute()
    }

    private fun executeStep(data: UtilityDataDTO?) {
        // Fields are remapped: value becomes type, type becomes method, and subtype becomes bank.
        // With null data these three are empty strings, while itemId, itemAlternativeKey and
        // extraData stay null.
        val requiredData = RequiredData.createFrom(
            flowUuid = uuid,
            screenId = selectorScreenDataDTO?.id,
            type = data?.value ?: "",
            method = data?.type ?: "",
            bank = data?.subtype ?: "",
            itemId = data?.itemId,
            itemAlternativeKey = data?.key,
            extraData = data?.extraData
        )
        // Only FlowNotStartedException is caught; it becomes an error view state that carries the
        // exception message as its description.
        try {
            completeStep(null, requiredData)
        } catch (e: FlowNotStartedException) {
            val errorResponse = ErrorResponse(
                errorType = simpleName,
                errorDescription = e.message,
                errorCode = "00"
            )
            setViewStateAsError(errorResponse)
        }
    }

    internal companion object {
        /**
         * Tracking view name used when the screen DTO is null or has no trackId.
         */
        private const val SCREEN_NAME = "chooser_list_screen"
    }
}
