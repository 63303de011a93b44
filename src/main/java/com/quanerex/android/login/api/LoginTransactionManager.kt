/*
 * Sends create and update calls for multi-step login transactions and turns each outcome into
 * either a next challenge for LoginManager.handleChallengeResponse or a LoginRequestException for
 * LoginManager.handleError. Each send stores its PendingRequest and returns at once. Results
 * arrive later on the @RestResponse methods that this instance registers with RestClientBus at
 * construction: the create pair is tagged TRANSACTION_CREATE_BUS and the update pair
 * TRANSACTION_UPDATE_BUS. Failures go through handleRequestFailure, which maps the cause and HTTP
 * status to a code. The success handlers validate the next step before passing it on.
 */
package com.quanerex.android.login.api

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.JsonIOException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.LoadingEventPublisher
import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.LoginTransactionResource
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.attestation.AttestationProvider
import com.quanerex.android.login.challenges.network.infrastructure.networking.TrustedDeviceInterceptor
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.restclient.converter.RestClientConverters
import java.io.IOException

/**
 * attestationProvider is used only by createTransaction, to sign the "/login" request; updates
 * receive a ready attestation string.
 */
open class LoginTransactionManager(private val attestationProvider: AttestationProvider) {
    private val apiService: MultiStepLoginAPIRequestsInterface
    /**
     * Holds the latest request sent. Every send replaces it, and it is cleared only on interrupted
     * or IOException failures, never on success.
     */
    var pendingRequest: PendingRequest<*>? = null
        private set
    private val contentExtractor = ErrorContentExtractor()

    init {
        val restClientBuilder = RestClient.createBuilder("https://login-mobile.example/login/")
        restClientBuilder.addConverterFactory(RestClientConverters.converterFactory())
        restClientBuilder.addInterceptor(TrustedDeviceInterceptor())
        restClientBuilder.addInterceptor(LoginFlowInterceptor())
        apiService = restClientBuilder.createService(MultiStepLoginAPIRequestsInterface::class.java)
        // Because registration happens in init, each instance, subclasses included, receives bus
        // results from construction on.
        RestClientBus.register(this)
    }

    constructor() : this(AttestationProvider())

    fun createTransaction(application: Application?, loginTransactionResource: LoginTransactionResource) {
        var token: String? = null
        // Without an application no signature is requested, and the connectivity check below also
        // fails, so the call reports NETWORK and sends nothing.
        if (application != null && application.applicationContext != null) {
            token = attestationProvider.attestationService.retrieveAttestationSignature(application.applicationContext, "/login")
        }
        // Null or empty signatures become the literal "attestation_empty", so the context always
        // carries an attestation.
        if (TextUtils.isEmpty(token)) {
            token = "attestation_empty"
        }
        // Mutates the caller's resource in place before it is sent.
        loginTransactionResource.context.attestation = RequestContextResource.Attestation(token)
        var isConnected = false
        if (application != null) {
            // A missing ConnectivityManager or no active network counts as offline.
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnectedOrConnecting
            }
        }
        // When offline, NETWORK is reported synchronously through LoginManager.handleError instead
        // of sending.
        if (isConnected) {
            pendingRequest = apiService.createLoginTransaction(loginTransactionResource)
        } else {
            reportCode(LoginExceptionCode.NETWORK)
        }
    }

    /**
     * Sends the answered challenge responses of transaction [transactionId] (the id of its "self"
     * link), each response's context carrying [attestation]; a missing attestation sends the
     * literal "attestation_empty", as on create. Offline is reported as NETWORK without sending.
     */
    fun updateTransaction(
        application: Application?,
        transactionId: String,
        challengeResponseResource: ChallengeResponseResource,
        attestation: String?
    ) {
        val token = if (TextUtils.isEmpty(attestation)) "attestation_empty" else attestation
        // A null responses list, or a response with a null context, is sent without an
        // attestation.
        challengeResponseResource.responses?.forEach { response ->
            response.context?.attestation = RequestContextResource.Attestation(token)
        }
        var isConnected = false
        if (application != null) {
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnectedOrConnecting
            }
        }
        if (isConnected) {
            pendingRequest = apiService.updateTransaction("transactions/$transactionId", challengeResponseResource)
        } else {
            reportCode(LoginExceptionCode.NETWORK)
        }
    }

    // region errors
    private fun handleRequestFailure(requestException: RequestException, requestTag: String?) {
        // Checks run in order: the exception cause first, then whether the error body is JSON,
        // then the HTTP status. Each branch ends with a single report or hand-off and returns.
        val cause = requestException.cause
        // An interrupted request is dropped silently: pendingRequest is cleared and nothing is
        // reported.
        if (cause is InterruptedException) {
            pendingRequest = null
            return
        } else if (cause is IOException) {
            pendingRequest = null
            reportCode(LoginExceptionCode.NETWORK)
            return
        }
        val errorResponse = requestException.response
        var isErrorValueUsable = false
        if (errorResponse != null) {
            try {
                // peekBody reads a copy of the whole body, so the body can be read again below.
                // Only a JSON object or array counts as usable. A missing response, a JSON
                // primitive, or unparseable text such as an HTML error page all report NETWORK,
                // even for a 500.
                val parseString = JsonParser.parseString(errorResponse.peekBody(Long.MAX_VALUE).string())
                isErrorValueUsable = parseString.isJsonObject || parseString.isJsonArray
            } catch (unused: JsonSyntaxException) {
            } catch (unused: JsonIOException) {
            } catch (unused: IOException) {
            }
        }
        if (!isErrorValueUsable) {
            reportCode(LoginExceptionCode.NETWORK)
            return
        }
        val responseCode = requestException.response.code
        val response = requestException.response
        var requestContent: String? = ""
        // This branch covers every status under 500, not only 4xx. For example, a 404 on create, a
        // 409 with an empty body, or a 302 all end as INVALID_SERVER_RESPONSE.
        if (responseCode < 500) {
            val requestResponseCode = response.code
            try {
                // If reading fails, requestContent stays "", and a 409 then skips to
                // INVALID_SERVER_RESPONSE.
                requestContent = response.peekBody(Long.MAX_VALUE).string()
            } catch (unused: IOException) {
            } catch (unused: NullPointerException) {
            }
            // The 404 case applies only to updates and passes the raw body, whereas the 400, 429
            // and fallback branches pass it through contentExtractor.
            if (requestTag == ACTION_UPDATE_TRANSACTION && requestResponseCode == 404) {
                reportCodeWithContent(LoginExceptionCode.RESOURCE_NOT_FOUND, requestContent)
                return
            }
            // A 409 can still carry the next challenge. Use embedded.next when present, use the
            // top-level resource when embedded exists without next, and report CONFLICT when
            // embedded is missing. Any parse, validation or handling exception is also reported as
            // CONFLICT with the raw body.
            if (requestResponseCode == 409 && !TextUtils.isEmpty(requestContent)) {
                try {
                    var challengeResponseResource = GsonParser.getInstance().fromJsonString(requestContent, ChallengeResponseResource::class.java) as ChallengeResponseResource
                    val embedded = challengeResponseResource.embedded
                    val next = embedded?.next
                    if (next != null) {
                        challengeResponseResource = next
                    } else if (embedded == null) {
                        throw LoginRequestException(LoginExceptionCode.CONFLICT, requestContent)
                    }
                    validateNextStep(challengeResponseResource)
                    LoginManager.getInstance().handleChallengeResponse(challengeResponseResource)
                } catch (unused: Throwable) {
                    reportCodeWithContent(LoginExceptionCode.CONFLICT, requestContent)
                }
                return
            }
            // 400 and 429 get dedicated codes; every other status here falls back to
            // INVALID_SERVER_RESPONSE.
            if (requestResponseCode == 400) {
                reportCodeWithContent(LoginExceptionCode.BAD_REQUEST, contentExtractor.extractContent(requestContent))
                return
            } else if (requestResponseCode == 429) {
                reportCodeWithContent(LoginExceptionCode.RATE_LIMIT_SERVER_ERROR, contentExtractor.extractContent(requestContent))
                return
            } else {
                reportCodeWithContent(LoginExceptionCode.INVALID_SERVER_RESPONSE, contentExtractor.extractContent(requestContent))
                return
            }
        } else if (responseCode in 500..599) {
            try {
                requestContent = contentExtractor.extractContent(response.peekBody(Long.MAX_VALUE).string())
            } catch (unused: IOException) {
            }
            // The request tag picks create or update, so both codes share the same 500-599
            // handling.
            if (ACTION_CREATE_TRANSACTION == requestTag) {
                reportCodeWithContent(LoginExceptionCode.INTERNAL_SERVER_ERROR_ON_CREATE, requestContent)
            } else {
                reportCodeWithContent(LoginExceptionCode.INTERNAL_SERVER_ERROR_ON_UPDATE, requestContent)
            }
            return
        } else {
            // Only statuses of 600 or more reach this branch.
            try {
                requestContent = contentExtractor.extractContent(response.peekBody(Long.MAX_VALUE).string())
            } catch (unused: IOException) {
            }
            reportCodeWithContent(LoginExceptionCode.UNHANDLED_SERVER_ERROR, requestContent)
            return
        }
    }

    // endregion
    // region event
    @RestResponse(identifier = [TRANSACTION_CREATE_BUS])
    open fun onCreateLoginTransactionFailure(requestException: RequestException) {
        // Each failure handler only supplies the request tag that handleRequestFailure uses to
        // tell create from update.
        handleRequestFailure(requestException, ACTION_CREATE_TRANSACTION)
    }

    @RestResponse(identifier = [TRANSACTION_UPDATE_BUS])
    open fun onUpdateTransactionFailure(requestException: RequestException) {
        handleRequestFailure(requestException, ACTION_UPDATE_TRANSACTION)
    }

    @RestResponse(identifier = [TRANSACTION_CREATE_BUS])
    open fun onCreateLoginTransactionSuccess(challengeResponseResourceResponse: retrofit2.Response<LoginTransactionResource>) {
        // Needs body, body.embedded and embedded.next. A successful response missing any of them
        // reports SERVER_NO_NEXT_STEP, while an unsuccessful response reports nothing here.
        try {
            if (challengeResponseResourceResponse.isSuccessful) {
                if (challengeResponseResourceResponse.body() != null && challengeResponseResourceResponse.body()!!.embedded != null && challengeResponseResourceResponse.body()!!.embedded.next != null) {
                    val challengeResponseResource = buildChallengeResponse(challengeResponseResourceResponse.body()!!)
                    validateNextStep(challengeResponseResource)
                    // An empty tracking id is reported, yet the flow still posts Success and hands
                    // over the challenge.
                    if (TextUtils.isEmpty(challengeResponseResource.embedded.login.trackingId)) {
                        reportCode(LoginExceptionCode.ON_CREATE_EMPTY_TRACKING_ID_ERROR)
                    }
                    val loginManager = LoginManager.getInstance()
                    // The Success event is posted to the main thread, but handleChallengeResponse
                    // runs immediately on the current thread, so it may run before the event is
                    // delivered.
                    Handler(Looper.getMainLooper()).post(LoadingEventPublisher(loginManager, LoginLoadingEvent.Success))
                    LoginManager.getInstance().handleChallengeResponse(challengeResponseResource)
                    return
                }
                throw LoginRequestException(LoginExceptionCode.SERVER_NO_NEXT_STEP)
            }
        } catch (throwable: Throwable) {
            reportThrowable(throwable)
        }
    }

    @RestResponse(identifier = [TRANSACTION_UPDATE_BUS])
    open fun onUpdateTransactionSuccess(challengeResponseResourceResponse: retrofit2.Response<ChallengeResponseResource>) {
        try {
            // An unsuccessful response or a null body reports UPDATE_TRANSACTION_ERROR. A null
            // next fails validateNextStep with SERVER_NO_NEXT_STEP, and unlike create, the next
            // step is passed on without rebuilding its embedded login part.
            if (challengeResponseResourceResponse.isSuccessful && challengeResponseResourceResponse.body() != null) {
                validateNextStep(challengeResponseResourceResponse.body()!!.embedded.next)
                LoginManager.getInstance().handleChallengeResponse(challengeResponseResourceResponse.body()!!.embedded.next)
                return
            }
            reportCode(LoginExceptionCode.UPDATE_TRANSACTION_ERROR)
        } catch (throwable: Throwable) {
            reportThrowable(throwable)
        }
    }

    // endregion
    companion object {
        /**
         * Tags are compared only inside handleRequestFailure and are never sent.
         */
        private const val ACTION_CREATE_TRANSACTION = "msl_create_transaction_request"
        private const val ACTION_UPDATE_TRANSACTION = "msl_update_transaction_request"

        /**
         * Bus identifiers, each shared by the success and failure handler of one call.
         */
        private const val TRANSACTION_CREATE_BUS = 5853
        private const val TRANSACTION_UPDATE_BUS = 5854
        fun reportCode(loginExceptionCode: LoginExceptionCode) {
            reportThrowable(LoginRequestException(loginExceptionCode))
        }

        private fun reportCodeWithContent(loginExceptionCode: LoginExceptionCode, content: String?) {
            reportThrowable(LoginRequestException(loginExceptionCode, content))
        }

        // region report and validate
        private fun reportThrowable(throwable: Throwable) {
            // A LoginRequestException goes to handleError unchanged; any other throwable is
            // wrapped as MULTI_STEP_API_EXCEPTION with its message, which may be null.
            if (throwable is LoginRequestException) {
                LoginManager.getInstance().handleError(throwable)
            } else {
                LoginManager.getInstance().handleError(LoginRequestException(LoginExceptionCode.MULTI_STEP_API_EXCEPTION, throwable.message))
            }
        }

        // endregion
        fun validateNextStep(challengeResponseResource: ChallengeResponseResource?) {
            // Throws SERVER_NO_NEXT_STEP for a null resource or a null or empty type. Every caller
            // here sits inside a try block that turns the throw into a report.
            if (challengeResponseResource == null || TextUtils.isEmpty(challengeResponseResource.type)) {
                throw LoginRequestException(LoginExceptionCode.SERVER_NO_NEXT_STEP)
            }
        }

        /**
         * Expects embedded and embedded.next to be non-null, as onCreateLoginTransactionSuccess
         * checks. Builds a slim login copy holding context, navigation, token, trackingId and only
         * the embedded user. It then sets that copy as next.embedded.login, overwriting next's own
         * embedded part, and returns that same next object.
         */
        fun buildChallengeResponse(loginTransactionResource: LoginTransactionResource): ChallengeResponseResource {
            val login = LoginTransactionResource()
            login.context = loginTransactionResource.context
            login.navigation = loginTransactionResource.navigation
            login.token = loginTransactionResource.token
            login.trackingId = loginTransactionResource.trackingId
            val loginEmbeddedResource = LoginTransactionResource.Embedded()
            loginEmbeddedResource.user = loginTransactionResource.embedded.user
            login.embedded = loginEmbeddedResource
            val embedded = ChallengeResponseResource.Embedded()
            embedded.login = login
            val challengeResponseResource = loginTransactionResource.embedded.next
            challengeResponseResource.embedded = embedded
            return challengeResponseResource
        }
    }
}
