/*
 * Backs a screen where a bill barcode is typed or pasted. The injected InputStrategy formats text,
 * decides when Continue is enabled and fills in clipboard text, while this class turns a submitted
 * barcode into a utility lookup and reports the outcome through LiveData and the inherited
 * view-state setters. clickContinue formats the text, tracks it and calls sendBarcode, which
 * stores the request as the command that retry() replays, runs the lookup on the IO dispatcher and
 * handles the result on the main dispatcher. verifyNavigationPush either closes the screen after a
 * push-started flow or reads the launching intent to submit a barcode automatically.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.BarcodeQueryParam
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.ScreenManualInputQueryParam
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.InputStrategy
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.DispatcherProvider
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data.UtilityResultCallback
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Event2
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The repository arrives as ManualInputContract, but sendBarcode reads postUtilityService from it
 * as PostUtilityRepositoryImpl, which is the type Factory supplies.
 */
class BarcodeManualInputViewModel(
    private val strategy: InputStrategy,
    private val clipboardManager: ClipboardManager,
    private val infoParamsScreen: ScreenManualInputQueryParam?,
    private val barcodeManualInputRepository: ManualInputContract,
    private val dispatchersProvider: DispatcherProvider,
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker,
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    /*
    -------------------------------------------    Variables  -------------------------------------------
     */
    val isContinueEnable = MutableLiveData<Boolean>()
    /**
     * Observed to navigate; the click handlers set it with value, so they must run on the main
     * thread, and clickMenuButton sets null when the config has no menu button.
     */
    val openDeeplink = MutableLiveData<String?>()
    private val initEditText = MutableLiveData<Any>()
    internal val textCount = MutableLiveData<Any>()
    /**
     * Posted once from init with the whole screen config, or not at all when the config is null.
     */
    internal val infoScreen = MutableLiveData<ScreenManualInputQueryParam?>()
    val maskEditText = MutableLiveData<Any>()
    val textByClipboard = MutableLiveData<Any>()
    val textHint = MutableLiveData<Any>()
    val closeScreen = MutableLiveData<Boolean>()
    val closeKeyBoard = MutableLiveData<Boolean>()
    private val textOrientation = MutableLiveData<String>()
    val toolbar = MutableLiveData<ToolbarDTO>()
    val backgroundColor = MutableLiveData<AndesColorStyles>()
    val launchDeeplink = MutableLiveData<Any>()

    // Last barcode request, run again by retry()
    private var command: (() -> Any)? = null
    /**
     * Held so that a new submission can cancel a lookup that is still running; sendBarcode
     * replaces it on every call.
     */
    private var postUtilityJob: Job? = null

    fun initEditText(): MutableLiveData<Any> = initEditText

    fun getInfoScreen(): LiveData<ScreenManualInputQueryParam?> = infoScreen

    fun getTextCount(): LiveData<Any> = textCount

    /*
        -------------------------------------------  Api's and Sdk's -------------------------------------------
    */

    @SuppressLint("CheckResult")
    private fun sendBarcode(barcode: String, debtId: Long? = null) {
        // Wrapped in a lambda so retry() repeats the whole request, including the loading state,
        // with the barcode and debtId captured here.
        val action: () -> Unit = {
            Log.debug(TAG, "${infoParamsScreen?.config?.productId}")
            val flowInitializer = FlowInitializer.fromBarcodeWithDebtId(
                barcode,
                infoParamsScreen?.config?.productId,
                infoParamsScreen?.reminderId,
                debtId,
                infoParamsScreen?.accountId,
            )
            postUtilityJob?.let { if (it.isActive) postUtilityJob else null }?.cancel()
            postUtilityJob = viewModelScope.launch(dispatchersProvider.ioDispatcher()) {
                // Falls back to an empty list when the screen config has no required data.
                val requiredData = infoParamsScreen?.config?.requiredData ?: listOf()
                val trackingInfo = TrackingInfo(SCREEN_TRACKING_NAME)
                val repository = barcodeManualInputRepository as PostUtilityRepositoryImpl
                // Suspends until UtilityResultCallback resumes the continuation with a
                // RequestResult; the request starts inside the block, so the callback exists
                // before it can fire.
                val result: RequestResult<Utility> = suspendCancellableCoroutine { continuation ->
                    val callback = UtilityResultCallback(flowInitializer.barcode, flowInitializer.debtId, continuation)
                    PostUtilityRequest(
                        repository.postUtilityService,
                        flowInitializer,
                        requiredData,
                        callback,
                        trackingInfo,
                    ).executeRequest()
                }
                // LiveData and view-state updates for the result happen on the main dispatcher.
                withContext(dispatchersProvider.mainDispatcher()) {
                    when (result) {
                        is RequestResult.Error -> {
                            Log.debug(TAG, "Error -> ${result.message}")
                            utilityError(result.statusCode)
                        }

                        is RequestResult.Success -> {
                            val utility = result.state
                            // A utility that needs more data continues through
                            // utilityRequireMoreData with the same FlowInitializer; otherwise it
                            // goes straight to utilityReady.
                            if (utility.requireMoreData()) {
                                utilityRequireMoreData(flowInitializer, utility)
                            } else {
                                utilityReady(utility)
                            }
                        }
                    }
                }
            }
            setViewStateAsLoading()
        }
        // Stored before invoking, so a retry after a failure repeats this exact request.
        command = action
        action.invoke()
    }

    /*
    -------------------------------------------    Action Command -------------------------------------------
     */
    fun clickButton(deepLink: String) {
        openDeeplink.value = deepLink
    }

    /**
     * isPush is recorded first so verifyNavigationPush can later close the screen instead of
     * reading the intent again. Tracking and the request both use the strategy-formatted barcode,
     * not the raw text.
     */
    fun clickContinue(barcode: String, debtId: Long? = null, isPush: Boolean = false) {
        setFromPush(isPush)
        closeKeyBoard.postValue(true)
        val newBarcode = strategy.formatText(barcode)
        tracker.f(createClickContinueEvent(newBarcode))
        sendBarcode(newBarcode, debtId)
    }

    fun clickMenuButton() {
        // Tracks only when the menu button has a non-empty id; the deeplink is set either way.
        if (infoParamsScreen?.buttonMenu?.id?.isNotEmpty() == true) {
            tracker.f(EventFactory.screenEvent(SCREEN_TRACKING_NAME, infoParamsScreen.buttonMenu.id))
        }
        openDeeplink.value = infoParamsScreen?.buttonMenu?.deepLink
    }

    fun clickScanner(deepLink: String) {
        tracker.f(EventFactory.screenEvent(SCREEN_TRACKING_NAME, "open_scanner"))
        openDeeplink.value = deepLink
    }

    fun getInputType(type: Input.Type?): Int {
        // Raw android.text.InputType flag values
        return if (type == Input.Type.NUMBER) 135170 else 655504
    }

    /**
     * Does nothing until sendBarcode has run at least once.
     */
    fun retry() {
        command?.invoke()
    }

    /**
     * The strategy decides, for this text, whether Continue is enabled and which hint to show.
     */
    fun textChange(textInput: String) {
        strategy.observeState(textInput, isContinueEnable, textHint)
    }

    /*
    -------------------------------------------    Tracker  -------------------------------------------
     */
    private fun createClickContinueEvent(barcode: String): Event2 {
        val data = mapOf("barcode" to barcode)
        return EventFactory.screenEventWithData(SCREEN_TRACKING_NAME, "continue", data)
    }

    fun trackClearEvent() {
        tracker.f(EventFactory.screenEvent(SCREEN_TRACKING_NAME, CLEAR))
    }

    fun trackPasteButton(pastedData: String) {
        val data = "pasted_data" to pastedData
        val customData = mapOf(data)
        tracker.f(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME, PASTE_BUTTON, customData))
    }

    fun trackPasteEvent(pastedData: String) {
        val data = "pasted_data" to pastedData
        val customData = mapOf(data)
        tracker.f(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME, PASTE_ACTION, customData))
    }

    /**
     * Keeps the base class handling of the status code, then switches the view to its error state
     * with the same code.
     */
    override fun utilityError(statusCode: Int?) {
        super.utilityError(statusCode)
        setViewStateAsError(statusCode)
    }

    fun verifyClipboard() {
        strategy.pasteFromClipboard(clipboardManager, textByClipboard)
    }

    /**
     * For example, a push-started flow leaves isFromPush true; the next call posts closeScreen and
     * clears the flag, so any later call reads the intent again.
     */
    fun verifyNavigationPush(intent: Intent) {
        if (isFromPush) {
            closeScreen.postValue(true)
            setFromPush(false)
        } else {
            verifyNotification(intent)
        }
    }

    /*
    -------------------------------------------  Helpers and Others  -------------------------------------------
     */
    private fun verifyNotification(intent: Intent) {
        val bundle = intent.extras
        val isFromPush = intent.getBooleanExtra(FROM_NOTIFICATION, false)
        val fromNotifCenter = intent.getBooleanExtra(FROM_NOTIFICATION_CENTER, false)
        // Proceeds when the intent carries any extras or either notification flag; the barcode and
        // debtId come from the intent's data URI, and nothing is submitted when it holds no
        // barcode.
        if (bundle != null || isFromPush || fromNotifCenter) {
            val deeplinkString = intent.data

            val queryParam = deeplinkString.parseSerializedData(BarcodeQueryParam::class.java)!!
            queryParam.barcode?.let {
                clickContinue(it, queryParam.debtId, isPush = true)
            }
        }
    }

    companion object {

        const val TAG = "BarcodeManualInputViewModel"

        private const val SCREEN_TRACKING_NAME = "barcode_manual_input"
        private const val PASTED_DATA = "pasted_data"
        private const val CLEAR = "clear"
        private const val PASTE_BUTTON = "paste_button"
        private const val PASTE_ACTION = "paste_action"
        private const val FROM_NOTIFICATION = "FROM_NOTIFICATION"
        private const val FROM_NOTIFICATION_CENTER = "FROM_NOTIF_CENTER"
        private const val EXTRA_BARCODE = "extra_barcode"
    }

    /**
     * Runs after all property initializers, so every LiveData field exists before the strategy and
     * the config values are posted; Continue starts disabled.
     */
    init {
        strategy.loadInput(textCount, maskEditText, initEditText, infoParamsScreen?.input, tracker)
        isContinueEnable.postValue(false)
        infoParamsScreen?.run {
            // Qualified with this@ because, inside run, the config's own backgroundColor and
            // toolbar properties shadow the view model's LiveData of the same names.
            this.backgroundColor?.let { this@BarcodeManualInputViewModel.backgroundColor.postValue(it) }
            this.titleOrientation?.let { textOrientation.postValue(it) }
            this.toolbar?.let { this@BarcodeManualInputViewModel.toolbar.postValue(it) }
            this@BarcodeManualInputViewModel.infoScreen.postValue(this)
        }
        setViewStateAsLayout()
    }

    /**
     * Builds the view model with a PostUtilityRepositoryImpl taken from the shared
     * BillPaymentsDependencies instance and with CoroutineDispatchers as the dispatcher provider.
     */
    class Factory(
        private val strategy: InputStrategy,
        private val clipboardManager: ClipboardManager,
        private val infoParamsScreen: ScreenManualInputQueryParam?,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
    ) :
        ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> {
            return BarcodeManualInputViewModel::class.java
        }

        /**
         * The unchecked cast holds only when modelClass is BarcodeManualInputViewModel, the class
         * reported by getViewModelClass.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BarcodeManualInputViewModel(
                strategy,
                clipboardManager,
                infoParamsScreen,
                PostUtilityRepositoryImpl(BillPaymentsDependencies.instance.getPostUtilityService()),
                CoroutineDispatchers,
                viewTimeMeasure,
                tracker,
            ) as T
        }
    }
}
