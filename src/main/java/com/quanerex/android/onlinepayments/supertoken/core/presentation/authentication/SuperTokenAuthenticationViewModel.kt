/*
 * Runs the screen that authenticates a payment token request. initialize stores the launch extras,
 * picks an app type from the package name, fills the branding in the view state and tells the
 * screen which confirmation step to show. User input then goes through login or screen lock, a
 * cached public key lookup, an optional reauth request for the non-default app type, and finally
 * token generation. The screen renders a StateFlow and consumes one-shot actions from a channel.
 * Later steps read private fields set earlier (extras, cached key info, reauth result), so
 * initialize must run before the other entry points. Failures end in an error screen action or in
 * an AuthenticationErrorAction carrying a string code.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.onlinepayments.supertoken.core.DrawableResources
import com.quanerex.android.onlinepayments.supertoken.core.StringResources
import com.quanerex.android.onlinepayments.supertoken.core.analytics.authentication.AuthenticationAnalytics
import com.quanerex.android.onlinepayments.supertoken.core.domain.exception.NoInternetConnectionException
import com.quanerex.android.onlinepayments.supertoken.core.domain.exception.NoPaymentMethodsFoundException
import com.quanerex.android.onlinepayments.supertoken.core.domain.exception.SuperTokenGenericException
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AppType
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AuthenticationData
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AuthenticationErrorData
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.ErrorCode
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.GenerateSuperTokenParams
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.PublicKeyInfo
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.SuperToken
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.AppTypeUseCase
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.FetchPublicKeyInfoUseCase
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.GenerateSuperTokenUseCase
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model.SuperTokenAuthenticationExtras
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model.toScreenLockStatusCancelled
import com.quanerex.android.onlinepayments.supertoken.core.presentation.model.ErrorDetails
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import java.math.BigDecimal
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The use cases are injected. coroutineDispatcher runs their flows and the login request, and can
 * be replaced through the constructor.
 */
internal class SuperTokenAuthenticationViewModel(
    private val generateSuperTokenUseCase: GenerateSuperTokenUseCase,
    private val fetchPublicKeyInfoUseCase: FetchPublicKeyInfoUseCase,
    private val getAppTypeUseCase: AppTypeUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Updated only through copy, so changing one field keeps the others. The next line exposes it
     * as a read-only StateFlow.
     */
    private val _viewState = MutableStateFlow(SuperTokenAuthenticationViewState())
    val viewState: StateFlow<SuperTokenAuthenticationViewState> = _viewState

    /**
     * The buffered channel holds actions sent before the screen starts collecting. receiveAsFlow
     * hands each action to a single collector, so a consumed action is not replayed.
     */
    private val _viewAction = Channel<AuthenticationViewAction>(Channel.BUFFERED)
    val viewAction: Flow<AuthenticationViewAction> = _viewAction.receiveAsFlow()

    /**
     * Stays null until initialize gets non-null extras. Later steps read it with safe calls and
     * fall back to empty strings, a zero amount or the default identifier.
     */
    private var authenticationExtras: SuperTokenAuthenticationExtras? = null

    /**
     * Once set, fetchPublicKeyInfo returns this value without a new request, and
     * getGenerateTokenParams reads clientId and ownerId from it.
     */
    private val publicKeyInfoState = MutableStateFlow<PublicKeyInfo?>(null)

    /**
     * Set by onReauthResult. While it is null, startReauthFlow requests reauth for the non-default
     * app type instead of generating a token.
     */
    private var reauthResult: ReauthResult? = null
    /**
     * Only feeds the isReauth flag of analytics errors. It is derived from the decoded reauth
     * token.
     */
    private var isReauth: Boolean = false

    /**
     * With no extras stored, the right side is null, so the result is false unless the logged
     * email is itself null.
     */
    fun isEmailLogged(): Boolean {
        return AuthenticationInstance.email == authenticationExtras?.email
    }

    /**
     * The Agreement type is the only case that reports NO_USER_CONFIRMATION, and only before
     * onContinueButtonClicked has set userConfirmed. Every other case reports USER_CANCELLED.
     */
    fun cancelConfirmation() {
        if (viewState.value.authenticationType == SuperTokenAuthenticationType.Agreement &&
            !viewState.value.userConfirmed
        ) {
            sendErrorResult("NO_USER_CONFIRMATION")
        } else {
            cancelTokenGeneration()
        }
    }

    /**
     * Sends a cancel action only when the result code maps to a cancelled status. Any other code,
     * including null if it maps to null, is ignored.
     */
    fun cancelReauthFlow(result: Int?) {
        result.toScreenLockStatusCancelled()?.let {
            sendAction(ScreenLockCancelAction(status = it))
        }
    }

    fun cancelTokenGeneration() {
        sendErrorResult("USER_CANCELLED")
    }

    @ExcludeFromJacocoGeneratedReport
    fun changeAnimationStep(animationStep: SuperTokenAnimationStep) {
        _viewState.update { it.copy(animationStep = animationStep) }
    }

    fun initialize(context: Context, packageName: String, authenticationExtras: SuperTokenAuthenticationExtras?) {
        if (authenticationExtras == null) {
            // Without extras no later step has the key or product data, so the screen goes
            // straight to an error. The generic exception goes through buildRequestErrorDetails
            // with status 500.
            showErrorScreen(
                context = context,
                exception = SuperTokenGenericException(
                    ErrorCode.EmptyAuthenticationDetails.number,
                    SERVER_ERROR,
                    "Empty authentication details"
                )
            )
            return
        }
        // Stored before the coroutines below start, because the callbacks they hand out read this
        // field. The analytics object keeps its own reference to attach the extras to events.
        this.authenticationExtras = authenticationExtras
        AuthenticationAnalytics.extras = authenticationExtras

        DataDispatcher.publish(
            "super_token_authentication",
            Bundle().apply {
                // A missing profile id is published as an empty string rather than left out.
                putString("device_profile_id", authenticationExtras.deviceProfileId ?: "")
            }
        )
        val testAppOverride = authenticationExtras.testAppOverride
        // The "testapp" check must stay first. A test package can also start with one of the real
        // prefixes, and the override must win. Only the exact override "com.quanerex" selects
        // MercadoLibre. Any other value, and any unknown package, falls back to MercadoPago.
        val appType = when {
            // For example, a package containing testapp with no override, or any other override,
            // resolves to the default type even if it also starts with a real prefix.
            packageName.contains("testapp") ->
                if (testAppOverride == "com.quanerex") AppType.MercadoLibre else AppType.MercadoPago
            packageName.startsWith("com.mercadopago.wallet") -> AppType.MercadoPago
            packageName.startsWith("com.quanerex") -> AppType.MercadoLibre
            else -> AppType.MercadoPago
        }
        // userConfirmation true selects Web. False selects Agreement and records the confirmation
        // view inside the update.
        _viewState.update {
            val authenticationType = if (authenticationExtras.userConfirmation) {
                SuperTokenAuthenticationType.Web
            } else {
                AuthenticationAnalytics.trackView(path = "/order/supertoken/confirmation").send()
                SuperTokenAuthenticationType.Agreement
            }
            it.copy(authenticationType = authenticationType)
        }

        // Branding runs in a coroutine because the logo for the non-default type depends on the
        // async site id. The default branch leaves privacyLink at its current value.
        viewModelScope.launch {
            when (appType) {
                AppType.MercadoLibre -> {
                    _viewState.update {
                        it.copy(
                            appType = appType,
                            appIcon = DrawableResources.supertoken_ic_mercado_libre,
                            appLogo = getMercadoLibreLogo(),
                            headerText = StringResources.supertoken_header_mercado_libre,
                            continueText = StringResources.supertoken_continue,
                            privacyLink = true,
                            privacyLinkText = StringResources.supertoken_privacy_link_ml
                        )
                    }
                }
                AppType.MercadoPago -> {
                    _viewState.update {
                        it.copy(
                            appType = appType,
                            appIcon = DrawableResources.supertoken_ic_mercado_pago,
                            appLogo = DrawableResources.supertoken_logo_mercado_pago,
                            headerText = StringResources.supertoken_header_mercado_pago,
                            continueText = StringResources.supertoken_continue_with_mercado_pago,
                            privacyLinkText = StringResources.supertoken_privacy_link_mp
                        )
                    }
                }
            }
        }

        // The flag is read asynchronously with false as its default. The confirmation callback is
        // showScreenLock for a logged user and startLoginFlow otherwise, and it is null whenever
        // userConfirmation is false. This coroutine and the branding one run independently, so
        // their order of completion is not fixed.
        viewModelScope.launch {
            val skipEntranceVideo = FeatureFlagChecker.isAsyncFeatureEnabled(
                EXPERIMENT_SKIP_ENTRANCE_VIDEO,
                false
            )
            sendAction(SkipAnimations(skip = skipEntranceVideo))
            if (AuthenticationInstance.isUserLogged) {
                if (authenticationExtras.userConfirmation) {
                    sendAction(
                        UserConfirmationAction(
                            userConfirmationCallback = this@SuperTokenAuthenticationViewModel::showScreenLock
                        )
                    )
                } else {
                    sendAction(UserConfirmationAction(userConfirmationCallback = null))
                }
            } else {
                if (authenticationExtras.userConfirmation) {
                    sendAction(
                        UserConfirmationAction(
                            userConfirmationCallback = this@SuperTokenAuthenticationViewModel::startLoginFlow
                        )
                    )
                } else {
                    sendAction(UserConfirmationAction(userConfirmationCallback = null))
                }
            }
        }
    }

    /**
     * Setting userConfirmed before the next step makes a later cancelConfirmation report
     * USER_CANCELLED instead of NO_USER_CONFIRMATION.
     */
    fun onContinueButtonClicked() {
        AuthenticationAnalytics.trackClick("/order/supertoken/confirmation_click").send()
        _viewState.update { it.copy(userConfirmed = true) }
        if (AuthenticationInstance.isUserLogged) {
            showScreenLock()
        } else {
            startLoginFlow()
        }
    }

    fun onLoginFailed() {
        sendErrorResult("LOGIN_FAILED")
    }

    fun onReauthError() {
        sendErrorResult("REAUTH_FAILED")
    }

    /**
     * The result is stored first because generateToken reads the reauth token and id from the
     * field. isReauth is then derived from the token text.
     */
    fun onReauthResult(context: Context, reauthResult: ReauthResult?) {
        this.reauthResult = reauthResult

        // A null or malformed token throws inside decode and yields an empty string instead of
        // failing the flow.
        val decodedImageString = try {
            String(Base64.decode(reauthResult?.reauthToken, Base64.DEFAULT), Charset.defaultCharset())
        } catch (e: Exception) {
            ""
        }

        // A token whose decoded text contains completed_challenges sets isReauth true. An empty
        // decode gives false.
        isReauth = decodedImageString.contains("completed_challenges")

        // On the path through startReauthFlow, the public key info was already cached before
        // requestReauth, so the params can read clientId and ownerId.
        generateToken(context)
    }

    @ExcludeFromJacocoGeneratedReport
    fun onScreenLockNotNeeded(context: Context) {
        startReauthFlow(context)
    }

    fun onScreenLockUserNotLogged() {
        sendErrorResult("SCREEN_LOCK_USER_NOT_LOGGED")
    }

    fun showScreenLock() {
        sendAction(ScreenLockAction)
    }

    /**
     * Switches to the loading animation, then gets the public key info from the cache or the
     * network before choosing between reauth and token generation.
     */
    fun startReauthFlow(context: Context) {
        // The app type is read before the async fetch, so the decision uses the value current at
        // this call.
        val appType = viewState.value.appType
        changeAnimationStep(SuperTokenAnimationStep.Loading)
        sendAction(LoadingAction)
        fetchPublicKeyInfo(
            onSuccess = { publicKeyInfo ->
                if (appType == AppType.MercadoLibre && reauthResult == null) {
                    requestReauth(ownerId = publicKeyInfo.ownerId)
                } else {
                    generateToken(context)
                }
            },
            onError = { exception ->
                onFetchPublicKeyError(
                    context = context,
                    exception = exception
                )
            }
        )
    }

    /**
     * Runs on coroutineDispatcher. The loading flag is set before the login request is sent, so
     * the state already shows loading when the screen handles it.
     */
    private fun startLoginFlow() {
        viewModelScope.launch(coroutineDispatcher) {
            _viewState.update { it.copy(isLoading = true) }
            _viewAction.send(LoginRequestAction(viewState.value.appType))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun fetchPublicKeyInfo(
        onSuccess: (PublicKeyInfo) -> Unit = { },
        onError: (Throwable) -> Unit = { }
    ) {
        val publicKeyInfo = publicKeyInfoState.value

        if (publicKeyInfo == null) {
            viewModelScope.launch {
                fetchPublicKeyInfoUseCase(publicKey = authenticationExtras?.publicKey)
                    .flowOn(coroutineDispatcher)
                    .catch { onError(it) }
                    .collect { fetchedPublicKeyInfo ->
                        publicKeyInfoState.value = fetchedPublicKeyInfo
                        onSuccess(fetchedPublicKeyInfo)
                    }
            }
        } else {
            onSuccess(publicKeyInfo)
        }
    }

    /**
     * Builds the params from the extras, the cached key info and the stored reauth result, then
     * collects the token flow. A token produces AuthenticationSuccessAction, and a failure goes to
     * mapTokenGenerationError.
     */
    private fun generateToken(context: Context) {
        viewModelScope.launch {
            val generateTokenParams = getGenerateTokenParams(
                context = context,
                reauthResult = reauthResult
            )
            if (generateTokenParams.quantityOfCards == 0) {
                return@launch
            }
            generateSuperTokenUseCase(params = generateTokenParams)
                .flowOn(coroutineDispatcher)
                .onEach { changeAnimationStep(SuperTokenAnimationStep.Success) }
                .catch { exception -> mapTokenGenerationError(context, exception) }
                .collect { superToken ->
                    sendAction(AuthenticationSuccessAction(authenticationData = buildAuthenticationData(superToken)))
                }
        }
    }

    /**
     * Suspends to read the user and site ids asynchronously. Missing extras become empty strings
     * or a zero amount, and clientId and ownerId are empty if no key info was cached.
     */
    private suspend fun getGenerateTokenParams(
        context: Context,
        reauthResult: ReauthResult?
    ): GenerateSuperTokenParams {
        return GenerateSuperTokenParams(
            context = context,
            publicKey = authenticationExtras?.publicKey ?: "",
            authenticationMethod = AUTH_METHOD_ENTRY,
            callerId = authenticationExtras?.productId ?: "",
            userId = AuthenticationInstance.getUserIdAsync().orEmpty(),
            clientId = publicKeyInfoState.value?.clientId.orEmpty(),
            ownerId = publicKeyInfoState.value?.ownerId.orEmpty(),
            amount = authenticationExtras?.amount ?: BigDecimal.ZERO,
            reauthToken = reauthResult?.reauthToken,
            reauthId = reauthResult?.reauthId,
            appType = viewState.value.appType.identifier,
            siteId = AuthenticationInstance.getSiteIdAsync().orEmpty().let {
                // If the async site id is null or empty, for example, the extras siteId is used,
                // and an empty string if that is also absent.
                it.ifEmpty { authenticationExtras?.siteId ?: "" }
            },
            quantityOfCards = authenticationExtras?.quantityOfCards?.or(GET_TEN_MOST_USED_CARDS)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun getMercadoLibreLogo(): Int {
        val site = AuthenticationInstance.getSiteIdAsync()
        return if (site == SITE_ID_BRAZIL) {
            DrawableResources.supertoken_logo_mercado_livre
        } else {
            DrawableResources.supertoken_logo_mercado_libre
        }
    }

    /**
     * Having no payment methods ends the flow with a plain error result and no error screen. Any
     * other failure records a critical token error with the current isReauth flag and shows the
     * error screen.
     */
    private fun mapTokenGenerationError(context: Context, exception: Throwable) {
        when (exception) {
            is NoPaymentMethodsFoundException -> {
                sendErrorResult(error = "CCAP_EMPTY_PAYMENT_METHODS")
            }
            else -> {
                AuthenticationAnalytics.trackError(
                    error = "TOKEN_REQUEST_ERROR",
                    isReauth = isReauth,
                    critical = true
                )
                showErrorScreen(
                    context = context,
                    exception = exception,
                )
            }
        }
    }

    /**
     * Records the error with isReauth fixed to false, whatever the field holds, then shows the
     * error screen.
     */
    private fun onFetchPublicKeyError(context: Context, exception: Throwable) {
        AuthenticationAnalytics.trackError(
            error = "PUBLIC_KEY_REQUEST_ERROR",
            isReauth = false,
            critical = true
        )
        showErrorScreen(
            context = context,
            exception = exception,
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onNetworkErrorAction(context: Context) {
        if (viewState.value.retryCount > 0) {
            startReauthFlow(context)
            _viewState.value = viewState.value.copy(retryCount = 0)
        } else {
            sendErrorResult(error = "NETWORK_ERROR")
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun requestReauth(ownerId: String) {
        val operationInformation = OperationInformation.Builder("super-token_mobile")
        // The payment experience is attached only when an amount exists. It carries the amount,
        // the product id and the ownerId from the fetched key info.
        authenticationExtras?.amount?.let { amount ->
            operationInformation.setPaymentExperience(
                PaymentExperience(
                    amount,
                    null,
                    authenticationExtras?.productId,
                    null,
                    ownerId,
                    null,
                    null,
                    null
                )
            )
        }
        sendAction(
            ReauthRequestAction(
                operationInformation = operationInformation.operation,
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun buildAuthenticationData(token: SuperToken): AuthenticationData {
        return AuthenticationData(
            identifier = this.authenticationExtras?.methodName ?: PAYMENT_METHOD_SUPERTOKEN_URL,
            token = token,
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun buildErrorAuthenticationData(error: String): AuthenticationErrorData {
        return AuthenticationErrorData(
            identifier = this.authenticationExtras?.methodName ?: PAYMENT_METHOD_SUPERTOKEN_URL,
            error = error
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun buildNetworkErrorDetails(context: Context): ErrorDetails {
        val isRetry = viewState.value.retryCount > 0
        return ErrorDetails(
            title = StringResources.supertoken_no_internet_connection,
            message = StringResources.supertoken_no_internet_connection_body,
            primaryButton = StringResources.supertoken_go_back_to_the_store,
            primaryButtonAction = { onNetworkErrorAction(context) },
            imageType = ErrorImageType.ERROR_NETWORK,
            link = "NETWORK_ERROR",
            httpStatus = 503,
            errorCode = ErrorCode.InternetConnectionError.number,
            dwId = authenticationExtras?.sdkInstanceId.orEmpty(),
            sdkVersion = authenticationExtras?.publicKey.orEmpty(),
            deviceProfileId = authenticationExtras?.deviceProfileId.orEmpty(),
            isRetry = isRetry
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun buildRequestErrorDetails(
        exception: SuperTokenGenericException
    ): ErrorDetails {
        return ErrorDetails(
            title = StringResources.supertoken_something_went_wrong,
            message = StringResources.supertoken_something_went_wrong_body,
            primaryButton = StringResources.supertoken_go_back_to_the_store,
            primaryButtonAction = { sendErrorResult(error = exception.errorMessage) },
            imageType = ErrorImageType.ERROR_SERVER,
            link = exception.errorMessage,
            httpStatus = exception.statusCode,
            errorCode = exception.errorCode,
            dwId = authenticationExtras?.sdkInstanceId.orEmpty(),
            sdkVersion = authenticationExtras?.publicKey.orEmpty(),
            deviceProfileId = authenticationExtras?.deviceProfileId.orEmpty(),
            isRetry = false

        )
    }

    /**
     * Records analytics for the named codes only, then always sends the error action. For example,
     * LOGIN_FAILED only tracks the app type, while CCAP_EMPTY_PAYMENT_METHODS or NETWORK_ERROR
     * take the no-op branch and send just the action.
     */
    private fun sendErrorResult(error: String) {
        when (error) {
            "USER_CANCELLED" -> {
                AuthenticationAnalytics.trackError(
                    error = "USER_CANCELLED",
                    isReauth = isReauth,
                    critical = true
                )
            }
            "SCREEN_LOCK_USER_NOT_LOGGED" -> {
                AuthenticationAnalytics.trackError(
                    error = "SCREEN_LOCK_USER_NOT_LOGGED",
                    isReauth = isReauth,
                    critical = true
                )
                AuthenticationAnalytics.trackAppType(appType = viewState.value.appType)
            }
            "NO_USER_CONFIRMATION" -> {
                AuthenticationAnalytics.trackClick(path = "/order/supertoken/confirmation_click")
                    .withData("error_name", "NO_USER_CONFIRMATION")
                    .withData("error_critical", true)
                    .send()
            }
            "LOGIN_FAILED" -> {
                AuthenticationAnalytics.trackAppType(appType = viewState.value.appType)
            }
            "REAUTH_FAILED" -> {
                AuthenticationAnalytics.trackError(
                    error = "REAUTH_FAILED",
                    isReauth = isReauth,
                    critical = true
                )
            }
            else -> {
                // no-op
            }
        }
        val authenticationErrorData = buildErrorAuthenticationData(error)
        sendAction(
            action = AuthenticationErrorAction(errorData = authenticationErrorData)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showErrorScreen(
        context: Context,
        exception: Throwable,
    ) {
        sendAction(
            ErrorScreenAction(
                errorDetails = when (exception) {
                    is NoInternetConnectionException -> buildNetworkErrorDetails(context)
                    is SuperTokenGenericException -> buildRequestErrorDetails(exception)
                    else -> buildRequestErrorDetails(
                        SuperTokenGenericException(
                            errorCode = ErrorCode.GenericError.number,
                            statusCode = SERVER_ERROR,
                            errorMessage = exception.message.orEmpty()
                        )
                    )
                }
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun sendAction(action: AuthenticationViewAction) {
        viewModelScope.launch {
            _viewAction.send(action)
        }
    }

    companion object {
        private const val GET_TEN_MOST_USED_CARDS = 3
        private const val SITE_ID_BRAZIL = "MLB"
        private const val SERVER_ERROR = 500
        /**
         * Sent as authenticationMethod in every token request.
         */
        const val AUTH_METHOD_ENTRY = "mobile_supertoken"
        const val PAYMENT_METHOD_SUPERTOKEN_URL = "https://beta.payments.example/fido/pay/provider/index.html"
        /**
         * Feature flag key read in initialize with false as its default.
         */
        const val EXPERIMENT_SKIP_ENTRANCE_VIDEO = "supertoken_skip_entrance_video"
    }
}
