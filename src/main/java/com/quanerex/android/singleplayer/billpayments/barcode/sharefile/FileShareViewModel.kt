/*
 * Handles a barcode read from a shared file and routes it toward payment. init resets the tracking
 * session when needed and fetches a FileShareConfig, which is stored and posted. Later, scanner
 * results reach startPaymentFlux and scanner failures reach scannerError. Both read the stored
 * config to choose which deeplink to post or which path to take: a utility post (callUtility) or
 * the web redirection that sets goToDeeplink. If either runs before the config arrives, the
 * deeplinks they post are null. The finishedConfig and finishedProcess flags are set along the way
 * and reported by finishedActivity.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.play.core.splitinstall.S
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.dto.PaymentResolver
import com.quanerex.android.singleplayer.billpayments.barcode.dto.PaymentResolverType
import com.quanerex.android.singleplayer.billpayments.barcode.sharefile.dto.FileShareConfig
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityBody
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityFactory
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

import retrofit2.Call
import retrofit2.Response

class FileShareViewModel(
    private val utilityService: PostUtilityService,
    private val fileShareService: FileShareService,
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    /**
     * Replaced by createPostUtilityBody on every utility post; the success callback of callUtility
     * reads it to continue the required data flow.
     */
    private var flow: FlowInitializer? = null
    /**
     * Set only on a config success, and set to null if that response has no body; every later read
     * uses safe calls, so a missing config yields null deeplinks rather than a crash.
     */
    private var remoteFileConfig: FileShareConfig? = null
    private var isLockedFile: Boolean = false

    /**
     * Whether the config request and the file processing were completed; reported by [finishedActivity].
     */
    var finishedConfig = false
    /**
     * Set to true by both scannerError and startPaymentFlux and never reset here.
     */
    var finishedProcess = false

    /**
     * view live data variables
     */
    val fileShareConfig = MutableLiveData<FileShareConfig>()
    val launchDeeplink = MutableLiveData<DeepLink>()
    val redirectUtility = MutableLiveData<Boolean>()
    val viewError = MutableLiveData<ErrorResponse>()

    /**
     * Written with setValue in goToDeeplink, while the other outputs use postValue.
     */
    private val _goToDeeplink = MutableLiveData<DeepLink>()
    val goToDeeplink: LiveData<DeepLink>
        get() = _goToDeeplink

    companion object {
        private const val SCREEN_TRACKING_NAME = "file_share"
        private const val TYPE = "type"
        private const val MESSAGE = "message"

        /**
         * Tracking events
         */
        private const val FINISHED = "finished"
        private const val READ = "read"
        private const val ERROR = "error"
        private const val BAD_RESPONSE = "bad_response"

        /**
         * Tracking event properties
         */
        private const val BARCODE = "barcode"
        private const val FILE_LOCKED = "file_locked"
        private const val CONFIG_FINISHED = "is_config_finished"
        private const val FILE_PROCESS_FINISHED = "is_process_finished"

        private const val REQUEST_CONFIG = "Config"
        private const val REQUEST_UTILITY = "Utility"
    }

    /**
     * Posts the utility for the barcode. If more data is required the required data flow is
     * continued, otherwise the utility is ready.
     */
    private fun callUtility(barcode: String) {
        // The body is built first, which also replaces flow before the request is sent.
        val utilityCall = utilityService.createUtility(createPostUtilityBody(barcode), true)
        utilityCall.enqueue(object : ApiCallback<Utility>(TrackingInfo(SCREEN_TRACKING_NAME)) {
            override fun handleSuccess(call: Call<Utility>, response: Response<Utility>) {
                response.body()?.let {
                    // A null body does nothing, and no view state changes. When more data is
                    // required but flow is null, the utility is treated as ready.
                    if (it.requireMoreData() && flow != null) {
                        redirectUtility.postValue(true)
                        utilityRequireMoreData(flow!!, it)
                    } else {
                        utilityReady(it)
                    }
                }
            }

            override fun handleError(errorResponse: ErrorResponse) {
                // Utility errors set the error state and send a bad_response event tagged
                // "Utility".
                setViewStateAsError(errorResponse.code)
                trackRequestError(
                    errorResponse.code?.toString(),
                    errorResponse.errorMessage,
                    REQUEST_UTILITY
                )
            }
        })
    }

    /**
     * Post utility request creation for the scanned barcode, with an empty list
     */
    private fun createPostUtilityBody(barcode: String): PostUtilityBody {
        // Builds a fresh flow from the barcode alone, with every other argument null or zero, and
        // posts it with an empty data list.
        flow = FlowInitializer.fromBarcode(barcode, null, 0L, 0, null, null, null)
        return PostUtilityFactory.create(flow!!, emptyList(), null)
    }

    /**
     * Gets the longest value of the DataResult list
     */
    private fun getBiggest(results: List<DataResult>) = results.maxByOrNull { it.value.length }?.value

    private fun goToDeeplink(deepLink: DeepLink) {
        // setValue must run on the main thread, unlike the postValue calls used for the other
        // LiveData fields.
        _goToDeeplink.value = deepLink
    }

    private fun setupSession(journeyId: String) {
        // Only an empty journeyId replaces and refreshes the session id; a non-empty one is not
        // passed to the tracker here.
        if (journeyId.isEmpty()) {
            tracker.sessionId = "unknown"
            tracker.refreshSessionId()
        }
    }

    /**
     * Redirects to the payment services flow according to the params received through the [PaymentResolver] instance
     * @param barcode: barcode value
     */
    private fun webFlowRedirection(paymentResolver: PaymentResolver, barcode: String) =
        S.d(paymentResolver, barcode)
            ?.also { goToDeeplink(it) }

    /**
     * Tracking events
     */
    fun finishedActivity() {
        // Example: config received but no scan yet gives {is_config_finished: true,
        // is_process_finished: false}.
        val properties = HashMap<String, Any>()
        properties[CONFIG_FINISHED] = finishedConfig
        properties[FILE_PROCESS_FINISHED] = finishedProcess
        tracker.trackEvent(SCREEN_TRACKING_NAME, FINISHED, properties)
    }

    fun getConfigs() {
        // The loading state is set again on each call, so retry shows loading too.
        setViewStateAsLoading()
        val fileShareConfigCall = fileShareService.fetchConfig()
        fileShareConfigCall.enqueue(object : ApiCallback<FileShareConfig>(TrackingInfo(SCREEN_TRACKING_NAME)) {
            override fun handleSuccess(call: Call<FileShareConfig>, response: Response<FileShareConfig>) {
                // The body may be null; it is still stored and posted as is, and the config is
                // marked finished.
                val config = response.body()
                remoteFileConfig = config
                fileShareConfig.postValue(config)
                finishedConfig = true
            }

            override fun handleError(errorResponse: ErrorResponse) {
                // An errorValue of "02" is exposed through viewError without changing view state
                // or tracking; any other error sets the error state and sends a bad_response event
                // tagged "Config".
                if (errorResponse.errorValue == "02") {
                    viewError.value = errorResponse
                } else {
                    setViewStateAsError(errorResponse.code)
                    trackRequestError(
                        errorResponse.code?.toString(),
                        errorResponse.errorMessage,
                        REQUEST_CONFIG
                    )
                }
            }
        })
    }

    fun init(journeyId: String) {
        setupSession(journeyId)
        getConfigs()
    }

    /**
     * Re-fetches only the config; the session setup from init is not repeated.
     */
    fun retry() = getConfigs()

    fun scannerError(error: ScannerException) {
        // The type is always sent; the message key is added only when the exception has one.
        val properties: HashMap<String, String> = hashMapOf(TYPE to error.exceptionType.toString())
        error.message?.let { properties[MESSAGE] = it }
        tracker.trackEvent(SCREEN_TRACKING_NAME, ERROR, properties)

        finishedProcess = true
        // Type 17 posts maxSizeErrorDeeplink, 18 posts protectedFileErrorDeeplink, and any other
        // value posts genericErrorDeeplink.
        when (error.exceptionType) {
            17 -> launchDeeplink.postValue(remoteFileConfig?.maxSizeErrorDeeplink)
            18 -> launchDeeplink.postValue(remoteFileConfig?.protectedFileErrorDeeplink)
            else -> launchDeeplink.postValue(remoteFileConfig?.genericErrorDeeplink)
        }
    }

    fun startPaymentFlux(results: List<DataResult>) {

        // Within apply, this is the longest result value or null. Example: "123" and "98765" give
        // "98765". An empty list gives null, which is tracked as barcode "" and posts
        // findBarcodeErrorDeeplink.
        getBiggest(results).apply {
            val properties: HashMap<String, Any> = hashMapOf(
                BARCODE to (this ?: ""),
                FILE_LOCKED to isLockedFile
            )
            tracker.trackEvent(SCREEN_TRACKING_NAME, READ, properties)

            finishedProcess = true
            if (this == null) {
                launchDeeplink.postValue(remoteFileConfig?.findBarcodeErrorDeeplink)
            } else {
                val paymentResolver = remoteFileConfig?.barcodePaymentResolver
                // With no resolver in the config, or no config at all, the native utility path is
                // used.
                if (paymentResolver != null) {
                    when (paymentResolver.type) {
                        PaymentResolverType.NATIVE_RESOLVER -> callUtility(this)
                        PaymentResolverType.WEBVIEW_RESOLVER -> webFlowRedirection(paymentResolver, this)
                    }
                } else {
                    callUtility(this)
                }
            }
        }
    }

    fun trackRequestError(code: String?, message: String?, from: String) {
        val properties = HashMap<String, String>()
        // Example: code 500, message "timeout", from "Utility" gives {error: "500", message:
        // "Utility - timeout"}. A null message leaves out the message key, so the source tag is
        // lost too.
        code?.let { properties[ERROR] = it }
        message?.let { properties[MESSAGE] = "$from - $it" }
        tracker.trackEvent(
            SCREEN_TRACKING_NAME,
            BAD_RESPONSE,
            properties
        )
    }

    /**
     * Builds a new FileShareViewModel from the injected dependencies, whatever modelClass is
     * passed in; getViewModelClass reports which class it produces.
     */
    class Factory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val fileShareService: FileShareService,
        private val utilityService: PostUtilityService
    ) : ViewModelFactory2 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FileShareViewModel(utilityService, fileShareService, tracker, viewTimeMeasure) as T
        }

        override fun getViewModelClass(): Class<*> {
            return FileShareViewModel::class.java
        }
    }
}
