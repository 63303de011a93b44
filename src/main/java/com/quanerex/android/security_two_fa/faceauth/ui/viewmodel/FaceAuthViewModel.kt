/*
 * Runs the two-step face authentication flow (create, then validation) from the query parameters
 * of incoming Uris, and exposes progress, results and redirects to the view through LiveData.
 * create and validation check the required parameters first. A missing value becomes a failure
 * right away; otherwise they launch a use case in viewModelScope. Every use case result goes
 * through handleResult, which dispatches to handleSuccessResponse or handleErrorResponse; these
 * post to ui and to dataCreate or dataValidation, and track the outcome. Two feature flags load
 * asynchronously from init, and their LiveData defaults apply until each flag resolves.
 * intentData, stored by create, is the base for a 409 awareness redirect.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.config.u
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.faceauth.deeplink.domain.provider.FaceAuthDeeplinkProvider
import com.quanerex.android.security_two_fa.faceauth.domine.data.ApiResult
import com.quanerex.android.security_two_fa.faceauth.domine.data.ResourceStatus
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FACreateRequestBody
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FACreateResponse
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAError
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FARequestContext
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAValidationRequestBody
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAValidationResponse
import com.quanerex.android.security_two_fa.faceauth.domine.featureflag.FeatureFlagProvider2
import com.quanerex.android.security_two_fa.faceauth.domine.provider.FaceAuthRequestContextProvider
import com.quanerex.android.security_two_fa.faceauth.domine.results.FaceAuthResult
import com.quanerex.android.security_two_fa.faceauth.domine.usecases.FaceAuthCreateUseCase
import com.quanerex.android.security_two_fa.faceauth.domine.usecases.FaceAuthValidationUseCase
import com.quanerex.android.security_two_fa.faceauth.exception.domain.FaceAuthQueryParamEmptyTransactionCodeException
import com.quanerex.android.security_two_fa.faceauth.exception.domain.FaceAuthQueryParamEmptyTransactionIdException
import com.quanerex.android.security_two_fa.faceauth.exception.domain.NullOrEmptyCallbackException
import com.quanerex.android.security_two_fa.faceauth.tracking.CreateFailureTracker
import com.quanerex.android.security_two_fa.faceauth.tracking.AwarenessTracker
import com.quanerex.android.security_two_fa.faceauth.tracking.ValidationTracker
import com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag.AwarenessFeatureFlagChecker
import com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag.DefaultFeatureFlagGateway
import com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag.FeatureFlagGatewayAdapter
import com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag.FeatureFlagPort
import com.quanerex.android.security_two_fa.faceauth.ui.utils.OperationType
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Every constructor dependency has a default instance, so the view model can be built with no
 * arguments or with substitutes for any collaborator.
 */
@Suppress("TooManyFunctions")
class FaceAuthViewModel(
    private val requestContextProvider: FaceAuthRequestContextProvider = FaceAuthRequestContextProvider(),
    private val createUseCase: FaceAuthCreateUseCase = FaceAuthCreateUseCase(),
    private val validationUseCase: FaceAuthValidationUseCase = FaceAuthValidationUseCase(),
    private val faceAuthCreateTracker: CreateFailureTracker = CreateFailureTracker(),
    private val faceAuthAwarenessTracker: AwarenessTracker = AwarenessTracker(),
    private val faceAuthValidationTracker: ValidationTracker = ValidationTracker(),
    private val webviewValidationFeatureFlagChecker: FeatureFlagPort = FeatureFlagGatewayAdapter(),
    private val awarenessFeatureFlagChecker: AwarenessFeatureFlagChecker = DefaultFeatureFlagGateway(),
    private val deeplinkProvider: FaceAuthDeeplinkProvider = FaceAuthDeeplinkProvider()
) : BaseViewModel() {

    /**
     * UI livedata for view communication.
     */
    internal val ui = MutableLiveData<ResourceStatus>()
    /**
     * Receives the Uri to open next: either the webview validation page or the awareness deeplink
     * built after a 409 create error.
     */
    internal val dataRedirection = MutableLiveData<Uri>()
    /**
     * Holds the create outcome: ApiResult.Success with the FACreateResponse, or ApiResult.Failure
     * with an FAError that may be null.
     */
    internal val dataCreate = MutableLiveData<ApiResult>()
    /**
     * Holds the validation outcome in the same Success or Failure form as dataCreate.
     */
    internal val dataValidation = MutableLiveData<ApiResult>()
    /**
     * Starts false, so no awareness redirect can happen until the flag has loaded as enabled.
     */
    internal val isAwarenessFeatureFlagEnabled = MutableLiveData(false)
    /**
     * Starts true, so a validation call made before the flag resolves takes the webview path.
     */
    internal val isWebviewValidationFeatureFlagChecker = MutableLiveData(true)
    /**
     * Replaced on each create call; stays Uri.EMPTY if create never ran.
     */
    internal var intentData: Uri = Uri.EMPTY

    /**
     * Both calls only launch coroutines, so construction returns before either flag value is
     * known.
     */
    init {
        isWebviewValidationFeatureFlagChecker()
        isAwarenessFeatureFlagEnabled()
    }

    /**
     * Builds an FAError whose code is the exception's hash code, then posts FAILURE, posts the
     * create failure and tracks it; used for parameter checks that fail before any request is
     * made.
     */
    private fun customErrorOnDataCreate(exception: TrackableException) = run {
        ui.postValue(ResourceStatus.FAILURE)
        val error = FAError(code = exception.hashCode())
        dataCreate.postValue(ApiResult.Failure(error))

        faceAuthCreateTracker.trackCreateFailure(error)
    }

    /**
     * Validation counterpart of customErrorOnDataCreate: the same hash-code FAError, posted to
     * dataValidation and tracked by the validation tracker.
     */
    private fun customErrorOnDataValidation(exception: TrackableException) =
        run {
            ui.postValue(ResourceStatus.FAILURE)

            val error = FAError(code = exception.hashCode())
            dataValidation.postValue(ApiResult.Failure(error))

            faceAuthValidationTracker.trackValidationFailure(error)
        }

    /**
     * For example, hasDeeplink true with the flag off gives "hasDeeplink: true -
     * isAwarenessFeatureEnabled: false".
     */
    private fun getExtraData(hasDeeplink: Boolean, isAwarenessFeatureEnabled: Boolean): String =
        "hasDeeplink: $hasDeeplink - isAwarenessFeatureEnabled: $isAwarenessFeatureEnabled"

    /**
     * Decides whether a create error becomes a redirect or a plain failure; a null faceError
     * counts as neither 409 nor deeplink, so it always takes the failure branch.
     */
    private fun handleCreateErrorRedirection(faceError: FAError?) {
        val isStatus409 = faceError?.code == ERROR_CODE_409
        val hasDeeplink = faceError?.deeplink != null
        val isAwarenessFeatureEnabled = isAwarenessFeatureFlagEnabled.value == true

        // All three must hold: e.g. code 409 with a deeplink but the flag still false falls
        // through to the tracked failure.
        if (isStatus409 && hasDeeplink && isAwarenessFeatureEnabled) {
            runCatching {
                // runCatching turns any exception thrown while building the deeplink from
                // intentData into the onFailure branch, so a bad deeplink ends as a create failure
                // rather than a crash.
                deeplinkProvider.buildFaceAuthDeeplink(intentData, faceError?.deeplink)
            }.onSuccess { uri ->
                faceAuthAwarenessTracker.trackAwarenessState(SUCCESS_KEY, uri.toString())
                // Set with value, not postValue; this path is reached from a coroutine on
                // viewModelScope, which runs on the main thread.
                dataRedirection.value = uri
            }.onFailure { exception ->
                faceAuthAwarenessTracker.trackAwarenessState(FAILURE_KEY, exception.message.toString())

                // The original server error is still posted, so the view sees a failure when the
                // redirect cannot be built.
                dataCreate.postValue(ApiResult.Failure(faceError))
            }
        } else {
            // The extra data records why no redirect happened, using the flags computed above.
            faceAuthCreateTracker.trackCreateFailure(faceError, getExtraData(hasDeeplink, isAwarenessFeatureEnabled))
            dataCreate.postValue(ApiResult.Failure(faceError))
        }
    }

    /**
     * Converts the throwable into an FAError and reports it for the given operation.
     */
    private fun handleErrorResponse(data: OperationType, throwable: Throwable) {
        // FAILURE is posted before the error is built, for both operations.
        ui.postValue(ResourceStatus.FAILURE)

        // For an HttpException the error is null when there is no error body or it cannot be
        // parsed as FAError.
        val error = if (throwable is HttpException) {
            // Parse the error body sent by the API
            throwable.response()?.errorBody()?.string()?.let { json ->
                try {
                    // A new Gson instance per error; the body string is read once here.
                    Gson().fromJson(json, FAError::class.java)
                } catch (e: JsonSyntaxException) {
                    // Handle JSON syntax error
                    null
                } catch (e: IllegalArgumentException) {
                    // Handle other illegal argument errors
                    null
                }
            }?.apply {
                // Keeps a code sent in the body and falls back to the HTTP status, e.g. a body
                // without a code on a 409 response yields code 409, which can trigger the
                // awareness redirect.
                this.code = this.code ?: throwable.code()
            }
        } else {
            // Non-HTTP failures get code -1 for UnknownHostException and 0 for anything else, with
            // the throwable's message.
            FAError(message = throwable.message, code = if (throwable is UnknownHostException) -1 else 0)
        }

        // Any operation other than CREATE is treated as validation.
        if (data == OperationType.CREATE) {
            faceAuthCreateTracker.trackCreateFailure(error)
            handleCreateErrorRedirection(error)
        } else {
            faceAuthValidationTracker.trackValidationFailure(error)
            dataValidation.postValue(ApiResult.Failure(error))
        }
    }

    /**
     * Posts SUCCESS, then tracks and publishes according to the runtime type of response; a
     * response of neither type, or null, posts SUCCESS only.
     */
    private fun <T> handleSuccessResponse(
        response: T?,
        transactionId: String
    ) {
        ui.postValue(ResourceStatus.SUCCESS)

        // The branch is chosen by the object's runtime class, not by T.
        when (response) {
            is FACreateResponse -> run {
                val pjTransactionId = response.transactionId
                // Both ids are masked before tracking: transactionId is the one from the request
                // Uri and becomes tracking_id, while pjTransactionId comes from the server
                // response.
                val maskedTrackingId = faceAuthCreateTracker.transactionIdMasker.mask(transactionId)
                val maskedTransactionId = faceAuthCreateTracker.transactionIdMasker.mask(pjTransactionId)
                // The returned builder gets the masked server transaction id added below before it
                // is sent.
                val builder = u.g(
                    faceAuthCreateTracker.trackingProvider,
                    TrackType.APP,
                    "/authenticators/face_validation/create/success",
                    "tracking_id",
                    maskedTrackingId
                )
                builder.withData("transaction_id", maskedTransactionId)
                builder.send()
                // Published only after the success event has been sent.
                dataCreate.postValue(ApiResult.Success(response))
            }

            is FAValidationResponse -> run {
                // For validation, transactionId is the polTransactionId passed in by
                // performNativeValidation.
                val maskedTransactionId = faceAuthValidationTracker.transactionIdMasker.mask(transactionId)
                u.x(
                    faceAuthValidationTracker.trackingProvider,
                    TrackType.APP,
                    "/authenticators/face_validation/validation/success",
                    "transaction_id",
                    maskedTransactionId
                )
                dataValidation.postValue(ApiResult.Success(response))
            }
        }
    }

    /**
     * T only selects the type argument forwarded to handleSuccessResponse; the actual branch there
     * depends on the data's runtime class.
     */
    private fun <T> handleResult(
        operationType: OperationType,
        transactionId: String,
        result: FaceAuthResult
    ) {
        // FaceAuthResult has the two outcomes handled here, success carrying data and error
        // carrying an exception.
        when (result) {
            is FaceAuthResult.Success -> {
                handleSuccessResponse<T>(result.data, transactionId)
            }

            is FaceAuthResult.Error -> {
                handleErrorResponse(operationType, result.exception)
            }
        }
    }

    // region create
    fun create(
        application: Application,
        intentData: Uri
    ) {
        this.run {
            // LOADING is posted before any check, so a failed check is followed by FAILURE.
            ui.postValue(ResourceStatus.LOADING)

            // Stored before the checks so a later 409 redirect builds on this intent.
            this.intentData = intentData

            // The callback is only checked for presence here; its value is not used further by
            // create.
            val callback = intentData.getQueryParameter(CALLBACK_KEY)
            if (!callback.isNullOrEmpty()) {
                // THIS TRANSACTION ID WILL BECOME THE TRACKING
                val transactionId = intentData.getQueryParameter(TRANSACTION_ID_KEY)
                // Only a missing parameter fails here; an empty transaction_id is still sent.
                if (transactionId == null) {
                    customErrorOnDataCreate(FaceAuthQueryParamEmptyTransactionIdException())
                    return
                }

                // Track the start of the create flow
                val builder = u.f(
                    faceAuthCreateTracker.trackingProvider,
                    TrackType.APP,
                    "/authenticators/face_validation/create/start"
                )
                builder.withData("tracking_id", faceAuthCreateTracker.transactionIdMasker.mask(transactionId))
                builder.send()

                // Device and request context are built on the calling thread, before the coroutine
                // starts.
                val deviceContext = MobileDeviceProfileSession(application)
                val requestContext = FARequestContext(deviceContext)
                // CLIENT CONTEXT
                val body = FACreateRequestBody(requestContext, transactionId)

                // The use case result is handled inside the coroutine, so LiveData updates from
                // the success and error paths happen after the request completes.
                viewModelScope.launch {
                    val result = createUseCase(application, body)
                    handleResult<FACreateResponse>(OperationType.CREATE, transactionId, result)
                }
            } else {
                customErrorOnDataCreate(NullOrEmptyCallbackException())
            }
        }
    }

    // endregion

    fun performWebviewValidation(
        application: Application,
        uri: Uri,
        callback: Uri,
        polTransactionId: String,
        transactionCode: String
    ) {
        // The tracked id comes from the Uri's transaction_id; on fallback to native, a second
        // start event of type native is tracked.
        faceAuthValidationTracker.trackValidationStart(
            transactionId = uri.getQueryParameter(TRANSACTION_ID_KEY),
            type = "webview"
        )

        // Without a validation_url parameter no webview Uri is built and the native path is used.
        val validationUrl = uri.getQueryParameter("validation_url")

        val webviewUri =
            validationUrl?.let {
                // The new query parameters are appended to validation_url in a fixed order:
                // transaction_code, msl_transaction_id, transaction_id, pol_transaction_id and
                // callback, each copied from the incoming Uri except callback.
                val url =
                    Uri.parse(it).buildUpon()
                        .appendQueryParameter("transaction_code", uri.getQueryParameter("transaction_code"))
                        .appendQueryParameter(
                            "msl_transaction_id",
                            uri.getQueryParameter("msl_transaction_id")
                        )
                        .appendQueryParameter("transaction_id", uri.getQueryParameter("transaction_id"))
                        // pol_transaction_id carries the same value as transaction_id.
                        .appendQueryParameter(
                            "pol_transaction_id",
                            uri.getQueryParameter("transaction_id")
                        )
                        .appendQueryParameter("callback", callback.toString())
                        .build()
                        .toString()

                deeplinkProvider.buildWebviewUri(url)
            }

        // Unlike the native path, the webview path posts no LOADING state.
        if (webviewUri != null) {
            // If uri is not null, the webview validation will be shown !
            dataRedirection.value = webviewUri
        } else {
            // If not, fallback to the native implementation.
            performNativeValidation(
                application = application,
                uri = uri,
                polTransactionId = polTransactionId,
                transactionCode = transactionCode
            )
        }
    }

    /**
     * Sends the validation request directly with the given ids; the uri argument is not read here.
     */
    fun performNativeValidation(
        application: Application,
        uri: Uri,
        polTransactionId: String,
        transactionCode: String
    ) {
        // LOADING is posted here as well, because validation does not post it before branching.
        ui.postValue(ResourceStatus.LOADING)
        faceAuthValidationTracker.trackValidationStart(transactionId = polTransactionId, type = "native")

        val deviceContext = MobileDeviceProfileSession(application)
        val requestContext = FARequestContext(deviceContext)
        val body =
            FAValidationRequestBody(requestContext, polTransactionId, transactionCode)

        // The result flows through handleResult as VALIDATE, so errors land in dataValidation.
        viewModelScope.launch {
            val result = validationUseCase(application, body)
            handleResult<FAValidationResponse>(
                OperationType.VALIDATE,
                polTransactionId,
                result
            )
        }
    }

    // region validation
    fun validation(
        application: Application,
        uri: Uri,
        callback: Uri,
    ) {
        // Like create, the callback query parameter only gates the flow; the callback argument is
        // what the webview path forwards.
        val callbackParam = uri.getQueryParameter(CALLBACK_KEY)
        if (!callbackParam.isNullOrEmpty()) {
            // THIS TRANSACTION ID WILL BECOME THE TRACKING
            val transactionId = uri.getQueryParameter(TRANSACTION_ID_KEY)

            // Parameters are checked in order (callback, transaction_id, transaction_code), and
            // the first missing one decides the exception.
            if (transactionId == null) {
                customErrorOnDataValidation(FaceAuthQueryParamEmptyTransactionIdException())
                return
            }

            // As with transaction_id, only absence fails; an empty value passes.
            val transactionCode = uri.getQueryParameter(TRANSACTION_CODE_KEY)

            if (transactionCode == null) {
                customErrorOnDataValidation(FaceAuthQueryParamEmptyTransactionCodeException())
                return
            }

            // Reads the flag's current value, so a call made before the flag loads uses the
            // default true.
            if (isWebviewValidationFeatureFlagChecker.value == true) {
                // Perform validation via Webview
                performWebviewValidation(application, uri, callback, transactionId, transactionCode)
            } else {
                // Perform native validation.
                performNativeValidation(application, uri, transactionId, transactionCode)
            }
        } else {
            customErrorOnDataValidation(NullOrEmptyCallbackException())
        }
    }

    // endregion

    private fun isAwarenessFeatureFlagEnabled() {
        // The injected checker must be a DefaultFeatureFlagGateway whose provider is a
        // FeatureFlagProvider2, since both are cast; false is the default passed for the awareness
        // flag.
        viewModelScope.launch {
            isAwarenessFeatureFlagEnabled.value =
                ((awarenessFeatureFlagChecker as DefaultFeatureFlagGateway).featureFlagProvider as FeatureFlagProvider2)
                    .featureFlagClient
                    .isAsyncFeatureEnabled("stf_faceauth_awareness", false)
        }
    }

    private fun isWebviewValidationFeatureFlagChecker() {
        // Same casting requirement with FeatureFlagGatewayAdapter; the webview flag defaults to
        // true both here and in its LiveData.
        viewModelScope.launch {
            isWebviewValidationFeatureFlagChecker.value =
                ((webviewValidationFeatureFlagChecker as FeatureFlagGatewayAdapter).featureFlagProvider as FeatureFlagProvider2)
                    .featureFlagClient
                    .isAsyncFeatureEnabled("stf_faceauth_webview", true)
        }
    }

    /**
     * Query parameter names, tracking state labels and the status that enables the awareness
     * redirect.
     */
    companion object {
        private const val CALLBACK_KEY = "callback"
        private const val TRANSACTION_ID_KEY = "transaction_id"
        private const val TRANSACTION_CODE_KEY = "transaction_code"
        private const val SUCCESS_KEY = "success"
        private const val FAILURE_KEY = "failure"
        /**
         * Compared with FAError.code, which may come from the error body or the HTTP status.
         */
        private const val ERROR_CODE_409 = 409
    }
}
