/*
 * Drives one text-input step of a required-data flow and exposes its state to the view through
 * LiveData fields. If the screen already carries a parameter value, construction completes the
 * step at once. Otherwise it publishes the screen, the character counter and the hint, and may
 * prefill the field from a saved reference. Each edit goes through dataChanged, which validates
 * the text and toggles the continue button. clickContinue tracks the value, saves it as a
 * reference for some sites and completes the step through the inherited flow machinery.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowNotStartedException
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import java.util.HashMap
import java.util.LinkedHashMap

class InputDataViewModel(
    private val inputDataScreen: InputDataScreen,
    private val site: String?,
    private val referenceManagement: ReferenceManagement,
    viewTimeMeasure: ElapsedTimer,
    val tracker: Tracker,
) : FlowViewModel<InputDataScreen, String>(
    tracker,
    buildTrackingData(inputDataScreen, referenceManagement),
    viewTimeMeasure
) {
    /**
     * Both are var because the input path of init replaces them with fresh instances, so a view
     * has to read these properties after construction rather than cache earlier references.
     */
    var buttonState = MutableLiveData<Boolean>()
    var textCount = MutableLiveData<Int?>()

    val textHint = MutableLiveData<TextHint>()
    /**
     * Prefills the input. Both verifyLastReference and validateCachedData post here, and postValue
     * delivers only the latest pending value, so the cache check's result wins when its flag is
     * on.
     */
    val textByClipboard = MutableLiveData<String?>()
    val closeKeyBoard = MutableLiveData<Boolean>()
    val openDeeplink = MutableLiveData<String?>()
    val close = MutableLiveData<Boolean>()
    val inputHintMessage = MutableLiveData<String>()

    /**
     * A preset value skips the whole input UI: the screen is closed and the step is completed with
     * that value, without validating it.
     */
    init {
        if (inputDataScreen.parameterValue != null) {
            // The value is already known, so the screen is skipped.
            setViewStateAsLoading()
            close.postValue(true)
            onFlowStepCompleted(inputDataScreen.parameterValue)
        } else {
            requiredDataScreenState.value = inputDataScreen
            buttonState = MutableLiveData()
            textCount = MutableLiveData()
            showCount()
            showDefaultHint()
            verifyLastReference()
            validateCachedData()
        }
    }

    /**
     * A null site or any other site value means references are never read or saved.
     */
    private fun isSiteSave() = (site == "MLM" || site == "MLA" || site == "MLC")

    private fun verifyLastReference() {
        if (isSiteSave()) {
            textByClipboard.postValue(referenceManagement.getSavedValue(inputDataScreen))
        }
    }

    /**
     * The counter shows only when there is a maximum and no minimum. For example, max 20 and min 0
     * gives 20, while max 20 and min 5 gives 0.
     */
    private fun showCount() {
        textCount.value = if (inputDataScreen.input.maxLength != 0 &&
            inputDataScreen.input.minLength == 0) {
            inputDataScreen.input.maxLength
        } else {
            0
        }
    }

    /**
     * Blank input disables the button and puts the hint back in its idle state before any
     * validation runs.
     */
    fun dataChanged(data: String) {
        if (data.isBlank()) {
            buttonState.value = false
            showDefaultHint()
            return
        }

        // A regex, when present, replaces the length check entirely. Without one, only maxLength
        // applies, so with maxLength 10 an 11-character value is invalid.
        val isInvalid = inputDataScreen.input.regex?.let {
            !isValidDataFromRegex(data, it)
        } ?: let {
            !isValidData(data, inputDataScreen.input.maxLength)
        }

        // Without a description no hint is shown, although the button still reflects validity.
        inputDataScreen.description?.let { showHint(it, isInvalid) }

        buttonState.value = !isInvalid
    }

    fun clickContinue(data: String) {
        closeKeyBoard.postValue(true)
        // The button is disabled before completion, so it stays off until the next dataChanged
        // call turns it back on.
        buttonState.value = false
        // The tracked reference is the previously saved value, read before saveData at the end of
        // this method overwrites it.
        val params = mutableMapOf(
            "input_value" to data,
            "reference" to (referenceManagement.getSavedValue(inputDataScreen) ?: "")
        )

        ViewTextUtils.putTrackDetails(inputDataScreen.trackDetails ?: emptyList(), params)
        tracker.track(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME, "continue", params))

        saveData(data)
        onFlowStepCompleted(data)
    }

    private fun saveData(data: String) {
        if (isSiteSave()) {
            referenceManagement.saveValue(inputDataScreen, data)
        }
    }

    fun clickMenuButton() {
        // The event is tracked only for a non-empty id, but the deep link is posted even when it
        // is null.
        if (!inputDataScreen.buttonMenu?.id.isNullOrEmpty()) {
            tracker.track(EventFactory.screenEvent(SCREEN_TRACKING_NAME, inputDataScreen.buttonMenu?.id!!))
        }
        openDeeplink.value = inputDataScreen.buttonMenu?.deepLink
    }

    /**
     * Extra data is attached to the event only when the map is non-empty, and a null trackId is
     * sent as an empty string.
     */
    fun itemClicked(trackId: String?, deeplink: String?, data: HashMap<String, String>? = null) {
        if (!data.isNullOrEmpty()) {
            tracker.trackEvent(SCREEN_TRACKING_NAME, trackId.orEmpty(), data)
        } else {
            tracker.trackEvent(SCREEN_TRACKING_NAME, trackId.orEmpty())
        }
        openDeeplink.postValue(deeplink)
    }

    private fun isValidData(data: String, maxLength: Int): Boolean {
        val dataLength = data.length
        // A maxLength of 0 means no limit, so any length passes.
        return maxLength == 0 || dataLength <= maxLength
    }

    private fun isValidDataFromRegex(data: String?, regex: String): Boolean {
        // Pattern.matches must match the whole string, and blank text is rejected even if the
        // regex would accept it.
        return data != null && java.util.regex.Pattern.matches(regex, data) && data.isNotBlank()
    }

    private fun showDefaultHint() {
        inputDataScreen.description?.let {
            showHint(it, false)
        }
    }

    private fun showHint(message: String, isError: Boolean) {
        textHint.value = TextHint(message, if (isError) AndesTextfieldState.ERROR else AndesTextfieldState.IDLE)
    }

    /**
     * The check runs only when the remote flag is on, with a default of off. A saved value that
     * fails the same rules as dataChanged is overwritten with an empty string and the field is
     * cleared.
     */
    private fun validateCachedData() {
        if (isCacheRegexFlag()) {
            referenceManagement.getSavedValue(inputDataScreen)?.let { data ->
                val isInvalid = inputDataScreen.input.regex?.let { regex ->
                    !isValidDataFromRegex(data, regex)
                } ?: let {
                    !isValidData(data, inputDataScreen.input.maxLength)
                }

                if (isInvalid) {
                    referenceManagement.saveValue(inputDataScreen, "")
                    textByClipboard.postValue("")
                } else {
                    textByClipboard.postValue(data)
                }
            }
        }
    }

    fun trackPasteEvent(pastedData: String) {
        // Sends the pasted text under the pasted_data key with the paste_action event.
        val params = ReflectionHelper.checkedMapOf(pastedData, "pastedData", "pasted_data", pastedData)
        tracker.track(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME, "paste_action", params))
    }

    fun trackHelpButtonClick() {
        // Nothing is tracked unless the help button exists and has an id.
        inputDataScreen.input.buttonHelp?.id?.let { id ->
            tracker.track(createClickButtonEvent(id))
        }
    }

    private fun createClickButtonEvent(id: String) = EventFactory.screenEvent(
        SCREEN_TRACKING_NAME,
        id
    )

    private fun isCacheRegexFlag(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_CACHE_REGEX, false)
    }

    /**
     * Mutates the screen's own extraData map in place and returns it. The value is stored only
     * under a non-empty configured key with shouldSave set and non-empty data, and a missing map
     * yields null.
     */
    private fun mergeWithExtraData(screen: InputDataScreen, data: String?): HashMap<String, String>? {
        val saveExtraData = screen.extraDataConfig?.key?.isNotEmpty() == true

        if (saveExtraData && screen.extraDataConfig?.shouldSave == true && !data.isNullOrEmpty()) {
            screen.extraData?.put(screen.extraDataConfig?.key ?: "", data)
        }

        return screen.extraData
    }

    override fun onFlowStepCompleted(data: String?) {
        // The completion is kept in the inherited command before it runs immediately.
        command = ActionCallback {
            onFlowStepCompletedInternal(data)
        }
        command!!.execute()
    }

    private fun onFlowStepCompletedInternal(data: String?) {
        val extraDataWithValue = mergeWithExtraData(inputDataScreen, data)
        val requiredData = RequiredData.from(
            uuid,
            inputDataScreen.id,
            data!!,
            inputDataScreen.type,
            inputDataScreen.subtype,
            null,
            extraDataWithValue
        )
        // If the flow has not started, the exception is reported to monitoring and turned into an
        // error view state instead of propagating.
        try {
            completeStep(null, requiredData)
        } catch (e: FlowNotStartedException) {
            AppMonitoring.errorTracking.addCustomError(e)
            setViewStateAsError(
                ErrorResponse(
                    this.simpleName,
                    e.message,
                    errorValue = "00"
                )
            )
        }
    }

    /**
     * Carries the constructor arguments so the ViewModel can be created by a ViewModelProvider.
     */
    class Factory(
        private val inputDataScreen: InputDataScreen,
        private val site: String?,
        private val referenceManagement: ReferenceManagement,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker
    ) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> = InputDataViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            InputDataViewModel(inputDataScreen, site, referenceManagement, viewTimeMeasure, tracker) as T
    }

    companion object {
        private const val FEATURE_FLAG_CACHE_REGEX = "sp_cache_regex_input_data"
        private const val SCREEN_TRACKING_NAME = "input_data"
        private val TAG = "InputDataViewModel"

        /**
         * Runs before the instance exists, because its result is passed to the superclass
         * constructor. Each track detail is appended to flow_details and written into two maps, so
         * duplicate keys all stay in the list while the maps keep the last value. For example,
         * details (a,1) and (a,2) give two list entries and a=2.
         */
        private fun buildTrackingData(screen: InputDataScreen, reference: ReferenceManagement): TrackingData2 {
            val trackDetails = screen.trackDetails ?: emptyList()
            var displayedData = emptyList<Map<String, String?>>()
            val transactionDetail = LinkedHashMap<String?, String?>()
            val trackingData = HashMap<String, Any?>()
            val savedReference = reference.getSavedValue(screen)

            trackDetails.forEach { details ->
                displayedData = displayedData + hashMapOf("value" to details.value, "key" to details.key)
                transactionDetail[details.key] = details.value
                trackingData[details.key] = details.value
            }

            // These keys are written after the loop, so a detail keyed flow_details or
            // transaction_detail is overwritten, and a saved reference replaces a detail keyed
            // reference.
            trackingData["flow_details"] = displayedData
            trackingData["transaction_detail"] = transactionDetail
            savedReference?.let { trackingData["reference"] = it }

            return TrackingData2(trackView = SCREEN_TRACKING_NAME, data = trackingData)
        }
    }
}
