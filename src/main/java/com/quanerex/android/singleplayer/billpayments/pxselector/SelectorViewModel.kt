/*
 * Drives a payment-method selector screen: it keeps the incoming SelectorModel in LiveData, picks
 * one of four network requests from that model's flux value, and publishes the outcome as view
 * state plus a response LiveData. Each request method casts the repository to
 * SelectorRepositoryImpl, enqueues a service call with a SelectorResponseCallback that holds the
 * coroutine continuation, and suspends until it is resumed with a RequestResult. handleResult then
 * moves to the main dispatcher and sends success or error to handlers that set view state and
 * record a tracking event. Work starts from paymentMethodRequest, which launches it on the io
 * dispatcher.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.DispatcherProvider
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorModel
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorResponseModel
import com.quanerex.android.singleplayer.billpayments.tracking.TrackerContract
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasurerContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class SelectorViewModel(
    tracker: TrackerContract,
    viewTimeMeasure: ViewTimeMeasurerContract,
    private val selectorRepository: SelectorRepository,
    private val dispatchersProvider: DispatcherProvider,
    private val mapper: PaymentMethodRequestMapper,
    selectorModel: SelectorModel?,
) : BaseViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    var isPressValidate: Boolean = false
    /**
     * Filled through postValue from init and setPxSelectorModelParams, so observers see the model
     * on a later main-thread pass, not at once.
     */
    val selectorModelParams = MutableLiveData<SelectorModel>()
    val selectorResponseModel = MutableLiveData<SelectorResponseModel>()
    var isBackPressed: Boolean = true

    /**
     * Starts as an empty string and takes the model's trackId, which may itself be null.
     */
    private var trackId: String? = ""

    /**
     * A null model leaves selectorModelParams unset and trackId empty.
     */
    init {
        selectorModel?.let {
            selectorModelParams.postValue(it)
            trackId = it.trackId
        }
    }

    // Results are handled on the main dispatcher so the LiveData can be set directly.
    private suspend fun handleResult(result: RequestResult<DataResult<SelectorResponseModel>>) {
        withContext(dispatchersProvider.main) {
            // RequestResult is matched on two cases, Success carrying a state and Error carrying a
            // nullable status code.
            when (result) {
                is RequestResult.Success -> handleSuccess(result.state)
                is RequestResult.Error -> handleError(result.statusCode)
            }
        }
    }

    /**
     * Assigns LiveData with value, so it must run on the main thread, which handleResult ensures.
     */
    fun handleSuccess(data: DataResult<SelectorResponseModel>) {
        // A REDIRECT status finishes the activity without publishing data; any other status shows
        // the layout and then the response.
        if (data.status == Status.REDIRECT) {
            finishActivity()
        } else {
            setViewStateAsLayout()
            selectorResponseModel.value = data.data
        }
        // The success event is tracked in both branches, the redirect one included.
        trackClick(PX_SELECTOR_SUCCESSFULLY)
    }

    fun handleError(code: Int?) {
        // A missing status code falls back to 5, the parsed value of "05".
        setViewStateAsError(code ?: "05".toInt())
        trackClick(PX_SELECTOR_FAILURE)
    }

    suspend fun patchValidateMethodRequest(flow: String?, enrollmentId: String?) {
        val trackView = getTrackView()
        // The cast throws ClassCastException if the repository is any other SelectorRepository
        // implementation.
        val repository = selectorRepository as SelectorRepositoryImpl

        // Suspends this coroutine until the callback resumes it; cancelling the coroutine cancels
        // this wait.
        val result = suspendCancellableCoroutine<RequestResult<DataResult<SelectorResponseModel>>> { continuation ->
            val call = repository.service.patchValidateMethod(flow, enrollmentId)

            call.enqueue(SelectorResponseCallback(TrackingInfo(trackView), continuation))
        }

        handleResult(result)
    }

    suspend fun postPaymentMethodRequest(
        flow: String?,
        enrollmentId: String?,
        paymentMethod: PaymentMethodResult?,
    ) {
        // The payment method may be null; whatever the mapper returns for it is sent as the
        // request body.
        val model = mapper.toRequestModel(paymentMethod)
        val trackView = getTrackView()
        val repository = selectorRepository as SelectorRepositoryImpl

        val result = suspendCancellableCoroutine<RequestResult<DataResult<SelectorResponseModel>>> { continuation ->
            val call = repository.service.postPaymentMethod(flow, enrollmentId, model)

            call.enqueue(SelectorResponseCallback(TrackingInfo(trackView), continuation))
        }

        handleResult(result)
    }

    /**
     * Like patchValidateMethodRequest but calls the service's post validation endpoint; neither
     * sends a payment method.
     */
    suspend fun postValidateMethodRequest(flow: String?, enrollmentId: String?) {
        val trackView = getTrackView()
        val repository = selectorRepository as SelectorRepositoryImpl

        val result = suspendCancellableCoroutine<RequestResult<DataResult<SelectorResponseModel>>> { continuation ->
            val call = repository.service.postValidateMethod(flow, enrollmentId)

            call.enqueue(SelectorResponseCallback(TrackingInfo(trackView), continuation))
        }

        handleResult(result)
    }

    suspend fun putPaymentMethodRequest(
        flow: String?,
        enrollmentId: String?,
        paymentMethod: PaymentMethodResult?,
    ) {
        // Same shape as postPaymentMethodRequest, differing only in the service call.
        val model = mapper.toRequestModel(paymentMethod)
        val trackView = getTrackView()
        val repository = selectorRepository as SelectorRepositoryImpl

        val result = suspendCancellableCoroutine<RequestResult<DataResult<SelectorResponseModel>>> { continuation ->
            val call = repository.service.putPaymentMethod(flow, enrollmentId, model)

            call.enqueue(SelectorResponseCallback(TrackingInfo(trackView), continuation))
        }

        handleResult(result)
    }

    fun paymentMethodRequest(
        paymentMethod: PaymentMethodResult? = null,
        selectorModel: SelectorModel? = null,
    ) {
        // Loading is set first, so the error branch below replaces it when the model is
        // incomplete.
        setViewStateAsLoading()
        // Both enrollmentId and flow must be non-null; the checks also smart-cast them for the
        // calls below.
        if (selectorModel?.enrollmentId != null && selectorModel.flow != null) {
            viewModelScope.launch(dispatchersProvider.io) {
                // The flux is lowercased before matching, so "POST" selects post and
                // "Post_Validate" selects post_validate; a null or unknown flux matches no branch,
                // sends no request and leaves the state at loading.
                when (selectorModel.flux?.lowercase()) {
                    POST -> postPaymentMethodRequest(
                        selectorModel.flow,
                        selectorModel.enrollmentId,
                        paymentMethod
                    )

                    PUT -> putPaymentMethodRequest(
                        selectorModel.flow,
                        selectorModel.enrollmentId,
                        paymentMethod
                    )

                    PATCH -> patchValidateMethodRequest(
                        selectorModel.flow,
                        selectorModel.enrollmentId
                    )

                    POST_VALIDATE -> postValidateMethodRequest(
                        selectorModel.flow,
                        selectorModel.enrollmentId
                    )
                }
            }
        } else {
            // The failure event is tracked before the error state with code 5 is set.
            trackClick(PX_SELECTOR_FAILURE)
            setViewStateAsError("05".toInt())
        }
    }

    /**
     * Does the same as the init block for a model that arrives after construction; null is
     * ignored.
     */
    fun setPxSelectorModelParams(selectorModel: SelectorModel?) {
        selectorModel?.let {
            selectorModelParams.postValue(it)
            trackId = it.trackId
        }
    }

    fun trackClick(trackId: String?) {
        // Records the given id under the automatic_debit constant; the parameter shadows the
        // trackId field.
        tracker.trackEvent(AUTOMATIC_DEBIT, trackId)
    }

    /**
     * Stores the constructor arguments and hands them to each new SelectorViewModel.
     */
    class SelectorViewModelFactory(
        private val viewTimeMeasurer: ViewTimeMeasurerContract,
        private val selectorRepository: SelectorRepository,
        private val tracker: TrackerContract,
        private val dispatchersProvider: DispatcherProvider,
        private val mapper: PaymentMethodRequestMapper,
        private val selectorModel: SelectorModel?,
    ) : ViewModelFactory2 {
        /**
         * modelClass is ignored: a SelectorViewModel is always built and cast to T, so asking for
         * another class fails when the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SelectorViewModel(
                tracker,
                viewTimeMeasurer,
                selectorRepository,
                dispatchersProvider,
                mapper,
                selectorModel
            ) as T

        override fun getViewModelClass(): Class<*> = SelectorViewModel::class.java
    }

    companion object {
        /**
         * Public, unlike the other flux values, so it can be read from outside the class.
         */
        const val POST_VALIDATE = "post_validate"
        private const val PUT = "put"
        private const val PATCH = "patch"
        private const val POST = "post"
        private const val SCREEN_TRACKING_NAME = "payment_method_selector"
        private const val AUTOMATIC_DEBIT = "automatic_debit"
        private const val PX_SELECTOR_SUCCESSFULLY = "px_selector_successfully"
        private const val PX_SELECTOR_FAILURE = "px_selector_failure"
    }
}
