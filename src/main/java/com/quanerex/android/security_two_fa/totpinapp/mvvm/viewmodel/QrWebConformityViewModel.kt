/*
 * Drives a screen where the user approves or rejects a challenge that was opened from an intent.
 * processDataFromIntent reads the referrer, challengeId and web-mobile mode, and it must run
 * first. contextDeepLinkValidation then loads the challenge context, either through the
 * device-signing use cases or through the legacy ValidationProcess. That context becomes a web
 * view redirect or on-screen content. confirmValidationProcess later sends the decision along the
 * same route, and the result reaches the view as a SuccessState or an error state. The route is
 * picked once from a lazily cached ValidationMethod. Steps share mutable fields (challengeId,
 * referrer, isWebMobile, shouldSendFallback, responseMs, the current context), and almost every
 * step emits a tracking event.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.google.gson.Gson
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ConformityContextRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.PathRequiredException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.EnrollmentTexts
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.SuccessEnum
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.ConformityUiState
import com.quanerex.android.security_two_fa.totpinapp.model.Error
import com.quanerex.android.security_two_fa.totpinapp.model.wrapper.Success
import com.quanerex.android.security_two_fa.totpinapp.process.ValidationProcess
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.domain.featureFlag.FeatureFlags
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.infrastructure.tracking.QrConformityTracker
import com.quanerex.android.security_two_fa.totpinapp.qrcontextvalidationfallbackchecker.domain.featureflag.FeatureFlagDefaults
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.ValidationMethod
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.usecase.QrValidationDeviceIdCheckerUseCase
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityActionsTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityTypeTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.conformity.ConformityTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.qrValidation.QrValidationTracker
import com.quanerex.android.security_two_fa.totpinapp.utils.IntentReferrerUtils
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.ConformityContextDTO
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.domain.SyncTimeHelper
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.domain.usecase.QrChallengeContextUseCase
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.domain.usecase.QrValidationUseCase
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.domain.featureflag.FeatureFlagGate
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.domain.featureflag.WebViewErrorFeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Only validationProcess and groupIdProvider must be supplied; every other collaborator is
 * default-constructed, and dispatchers default to the standard coroutine Dispatchers.
 */
class QrWebConformityViewModel(
    private val validationProcess: ValidationProcess,
    private val groupIdProvider: GroupIdProvider,
    private val qrValidationDeviceIdCheckerUseCase: QrValidationDeviceIdCheckerUseCase = QrValidationDeviceIdCheckerUseCase(),
    private val qrChallengeContextUseCase: QrChallengeContextUseCase = QrChallengeContextUseCase(),
    private val qrValidationUseCase: QrValidationUseCase = QrValidationUseCase(),
    private val qrContextValidationFallbackFeatureFlagChecker: FeatureFlagDefaults = FeatureFlagDefaults(),
    private val webviewErrorFeatureFlagChecker: WebViewErrorFeatureFlag = FeatureFlagGate(),
    private val qrConformityWebViewFlagChecker: FeatureFlags = FeatureFlags(),
    private val tracker: ConformityTracker = ConformityTracker(),
    private val qrConformityWebViewTracker: QrConformityTracker = QrConformityTracker(),
    private val qrValidationTracker: QrValidationTracker = QrValidationTracker(),
    private val dispatchers: DispatcherProvider =
        object : DispatcherProvider {
            override fun getIO(): CoroutineDispatcher = Dispatchers.IO
            override fun getMain() = Dispatchers.Main
            override fun getDefault() = Dispatchers.Default
        }
) : ViewModel() {

    // Set only by executeQrContextUseCase to the duration of the device-signing context call;
    // every validation track sends it, so tracks from other paths carry the last measured value or
    // 0.
    private var responseMs: Int = 0
    // Resolved once, on first access, from whatever challengeId holds at that moment, and cached
    // afterwards; a later change to challengeId does not change the chosen validation route.
    private val lazyQrValidationDeviceIdStatus: ValidationMethod by lazy { qrValidationDeviceIdStatus }

    private val _uiState = MutableLiveData<ConformityUiState>()
    // Holds the context shown on screen; it is set only when the content screen is built, so after
    // a web view redirect it stays empty and the confirm paths find no context.
    private val _successContext = MutableLiveData<Success<ConformityContext>>()

    // Filled by processDataFromIntent from the "challengeId" query parameter and sent with every
    // state and tracking event that identifies the challenge.
    var challengeId: String = ""

    // Fallback flag: default is true (execute fallback)
    private var shouldSendFallback: Boolean = true

    // Set by extractReferrer before any other intent parsing, so it is available even when
    // processDataFromIntent fails later.
    private var referrer: String = ""

    // Evaluated anew on every read; within this class it is read only through the lazy property
    // above.
    private val qrValidationDeviceIdStatus: ValidationMethod
        get() = qrValidationDeviceIdCheckerUseCase.resolveValidationMethod(challengeId)

    val successContext: LiveData<Success<ConformityContext>>
        get() = _successContext

    val uiState: LiveData<ConformityUiState>
        get() = _uiState

    // True when the intent path contains "web-mobile"; it selects the tracking type, success
    // status and device icon, and it is forwarded to both validation calls.
    var isWebMobile: Boolean = false

    // Legacy confirmation: it sets the approved flag on the shared context object, then validates
    // through ValidationProcess on the IO dispatcher. Both a failure and each emitted result are
    // tracked twice, first as web validation and then as validation. A failure ends in ErrorState
    // and each result in SuccessState.
    private fun confirmValidationProcessLegacy(isConfirm: Boolean) {
        viewModelScope.launch {
            // With no stored context, nothing is launched, tracked or posted.
            _successContext.value?.content?.let { successContent ->
                successContent.approved = isConfirm
                validationProcess
                    .validate(
                        challengeId, successContent, isWebMobile, referrer)
                    .flowOn(dispatchers.io)
                    .catch { it ->
                        handleSendWebMobileTrack(it.toString())
                        sendQrValidationTrack(
                            ValidationMethod.LegacyValidation.name,
                            VALIDATION_VALUE,
                            shouldSendFallback,
                            it.toString()
                        )
                        postErrorUIState(it.toTotpError())
                    }
                    .collect { result ->
                        handleSendWebMobileTrack(result.toString())
                        sendQrValidationTrack(
                            ValidationMethod.LegacyValidation.name,
                            VALIDATION_VALUE,
                            shouldSendFallback,
                            result.toString()
                        )
                        // Runs once per emitted item, so a flow emitting several results posts
                        // several SuccessStates.
                        handleSuccessConfirmValidation(isConfirm)
                    }
            }
        }
    }

    // Legacy context load: a failure goes to handleErrorContext (web view error or ErrorState)
    // with no further fallback. A success first refreshes shouldSendFallback, so a null value
    // resets it to true, and then renders the context.
    private fun contextDeepLinkValidationLegacy(context: Context) {
        viewModelScope.launch {
            validationProcess
                .getContextData(challengeId, referrer)
                .flowOn(dispatchers.io)
                .catch { exception ->
                    handleErrorContext(exception.toTotpError())
                    sendQrValidationTrack(
                        ValidationMethod.LegacyValidation.name,
                        GET_CONTEXT_VALUE,
                        shouldSendFallback,
                        exception.toString()
                    )
                }.collect { conformityContextDTO ->
                    shouldSendFallback = conformityContextDTO.shouldSendFallback ?: true
                    // shouldSendFallback is updated before this call, so both rendering and the
                    // track below see the value from this response.
                    handleSuccessContext(conformityContextDTO, context)
                    sendQrValidationTrack(
                        ValidationMethod.LegacyValidation.name,
                        GET_CONTEXT_VALUE,
                        shouldSendFallback,
                        conformityContextDTO.toString()
                    )
                }
        }
    }

    // Device-signing context load. Only the execute call is timed into responseMs, and the time is
    // recorded even when the Result is a failure, because getOrThrow runs afterwards. A thrown
    // failure goes to handleQrContextException, which may start the legacy load.
    private fun executeQrContextUseCase(context: Context) {
        viewModelScope.launch {
            try {
                val startTime: Long = System.currentTimeMillis()

                val result =
                    qrChallengeContextUseCase.execute(challengeId, referrer)

                val endTime: Long = System.currentTimeMillis()
                // Wall-clock difference in milliseconds, for example start 1000 and end 1250 give
                // 250.
                responseMs = (endTime - startTime).toInt()
                val conformityContextDTO = result.getOrThrow()
                shouldSendFallback = conformityContextDTO.shouldSendFallback ?: true

                handleSuccessContext(conformityContextDTO, context)

                sendQrValidationTrack(
                    ValidationMethod.DeviceSigningValidation.name,
                    GET_CONTEXT_VALUE,
                    shouldSendFallback,
                    result.toString(),
                )
            } catch (e: Exception) {
                // The fallback decision runs before the failure is tracked; if it falls back, the
                // legacy load runs in its own coroutine and tracks separately.
                handleQrContextException(e, context)

                // shouldSendFallback here is whatever earlier responses left, since this failed
                // response did not update it.
                sendQrValidationTrack(
                    ValidationMethod.DeviceSigningValidation.name,
                    GET_CONTEXT_VALUE,
                    shouldSendFallback,
                    e.toString(),
                )
            }
        }
    }

    // Device-signing confirmation. With no stored context it posts a
    // ConformityContextRequiredException error and returns without tracking. Otherwise it marks
    // approval on the context, executes the use case and unwraps the Result. Failures post
    // ErrorState directly, with no web view error handling or legacy fallback.
    private fun executeQrValidationUseCase(
        context: Context,
        isConfirm: Boolean
    ) {
        viewModelScope.launch {
            try {
                val successContent = _successContext.value?.content ?: run {
                    postErrorUIState(ConformityContextRequiredException().toTotpError())
                    return@launch
                }

                successContent.approved = isConfirm

                qrValidationUseCase.execute(
                    context = context,
                    challengeId = challengeId,
                    isApproved = isConfirm,
                    conformityContext = successContent,
                    isWebMobile = isWebMobile,
                    shouldSendFallback = shouldSendFallback,
                    referrer = referrer
                ).getOrThrow()

                // The success track is sent after the state is posted and carries Unit's string
                // form as its result.
                handleSuccessConfirmValidation(isConfirm)

                sendQrValidationTrack(
                    ValidationMethod.DeviceSigningValidation.name,
                    VALIDATION_VALUE,
                    shouldSendFallback,
                    Unit.toString()
                )
            } catch (e: Exception) {
                postErrorUIState(e.toTotpError())
                sendQrValidationTrack(
                    ValidationMethod.DeviceSigningValidation.name,
                    VALIDATION_VALUE,
                    shouldSendFallback,
                    e.toString()
                )
            }
        }
    }

    // Launched in its own coroutine alongside the context load, with no ordering between the two;
    // its failure posts an error state on its own, whatever the context call returns.
    private fun executeSyncTimeHelper(context: Context) {
        viewModelScope.launch {
            try {
                SyncTimeHelper(context).execute()
            } catch (e: Exception) {
                handleErrorContext(e.toTotpError())
            }
        }
    }

    // Referrer precedence is the custom_referrer extra, then the source built from the intent,
    // then "undefined". The result is cut to 512 characters, so a 600-character extra keeps its
    // first 512.
    private fun extractReferrer(intent: Intent?) {
        val source = IntentReferrerUtils.buildSource(intent)
        // An explicit custom referrer takes precedence over the one derived from the intent
        val referrerValue =
            intent?.getStringExtra(CUSTOM_REFERRER_KEY) ?: source ?: UNDEFINED

        referrer = referrerValue.take(MAX_REFERRER_CHARACTERS)
    }

    // A web view error screen is shown only when the stf_qrtoken_webview_error flag is on and the
    // error carries a non-blank deeplink; a null error therefore always ends in ErrorState.
    private fun handleErrorContext(error: Error?) {
        val isWebviewErrorFeatureEnabled = isWebviewErrorFeatureEnabled()
        val isDeeplinkAvailable = isDeeplinkAvailable(error)

        if (isWebviewErrorFeatureEnabled && isDeeplinkAvailable) {
            handleWithErrorWebview(error)
        } else {
            postErrorUIState(error)
        }
    }

    // Failed device-signing context loads retry through the legacy path when fallback is allowed;
    // otherwise they are handled like any context error.
    private fun handleQrContextException(exception: Exception, context: Context) {
        val error = exception.toTotpError()
        if (isFallbackEnabled(error)) {
            contextDeepLinkValidationLegacy(context)
        } else {
            handleErrorContext(error)
        }
    }

    // Picks the reason reported for the fallback decision, checking the feature flag first and the
    // backend flag second. For example, flag on but error.isFallbackEnabled false gives "Fallback
    // by backend is off". When both are on, the reason is the unknown-error text even when a
    // missing group id blocks fallback. The track always reports executeByFallback as true.
    private fun handleSendTrack(
        isErrorFallbackEnabled: Boolean,
        isFallbackFeatureFlagEnabled: Boolean
    ) {
        val result =
            when {
                !isFallbackFeatureFlagEnabled ->
                    FEATURE_FLAG__OR_ML_FLAVOR_ERROR_VALUE
                !isErrorFallbackEnabled ->
                    FALLBACK_BY_BACKEND_IS_OFF_ERROR_VALUE
                else -> UNKNOWN_ERROR_CODE_VALUE
            }
        sendQrValidationTrack(
            ValidationMethod.LegacyValidation.name,
            GET_CONTEXT_VALUE,
            true,
            result
        )
    }

    // Tracks a legacy web validation outcome using the current shouldSendFallback.
    private fun handleSendWebMobileTrack(result: String) {
        sendQrValidationTrack(
            ValidationMethod.LegacyValidation.name,
            WEB_VALIDATION_VALUE,
            shouldSendFallback,
            result
        )
    }

    // The flow value comes from the stored context, or the undefined flow value when no context is
    // stored.
    private fun handleSuccessConfirmValidation(isConfirm: Boolean) {
        val flow = _successContext.value?.content?.flow ?: FlowEnum.FLOW_UNDEFINED.value
        _uiState.postValue(
            ConformityUiState.SuccessState(getSuccessStatus(isConfirm), challengeId, flow)
        )
    }

    // Renders native content. It tracks that no web view is used and stores the context. The
    // browser-frame icon is used only for non-native, non-web-mobile contexts; every other case
    // gets the smartphone icon. If the chosen drawable is null, no ContentState is posted although
    // the context is stored.
    private fun handleSuccessConformityContext(
        conformityContext: ConformityContext,
        context: Context
    ) {
        sendIsWebViewTrack(false)
        _successContext.postValue(Success(conformityContext))

        val typeDeviceIcon =
            if (!conformityContext.isNative && !isWebMobile) {
                context.getDrawable(R.drawable.security_two_fa_totpinapp_ic_asset_frame_navegador)
            } else {
                context.getDrawable(R.drawable.security_two_fa_totpinapp_ic_smartphone_device)
            }

        typeDeviceIcon?.let {
            val title = buildTitle(context, conformityContext)
            val browser = conformityContext.browser
            // A null or empty location shows the empty-location text; otherwise the location is
            // inserted into the place-info string.
            val location =
                conformityContext.location?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    context.getString(
                        R.string.security_two_fa_totpinapp_qr_conformity_place_info,
                        it
                    )
                } ?: run {
                    context.getString(
                        R.string.security_two_fa_totpinapp_qr_conformity_empty_location
                    )
                }
            val locationTitle =
                context.getString(R.string.security_two_fa_totpinapp_qr_conformity_location_title)
            val deviceTitle =
                if (conformityContext.isNative) {
                    context.getString(R.string.security_two_fa_totpinapp_qr_conformity_device_title)
                } else {
                    context.getString(
                        R.string.security_two_fa_totpinapp_qr_conformity_device_title_browser_operating_system
                    )
                }
            val locationIcon =
                context.getDrawable(R.drawable.security_two_fa_totpinapp_ic_asset_frame_ubication)
            // The time display is enabled for operation and action contexts only.
            val shouldEnableTime = conformityContext.isOperation || conformityContext.isAction

            _uiState.postValue(
                ConformityUiState.ContentState(
                    title,
                    browser,
                    location,
                    locationTitle,
                    deviceTitle,
                    isWebMobile,
                    it,
                    locationIcon,
                    shouldEnableTime
                )
            )
        }
    }

    // The web view route is taken only when the stf_webview_conformity flag (default off) is on
    // and the response has a non-null deeplink; every other case renders native content.
    private fun handleSuccessContext(conformityContextDTO: ConformityContextDTO, context: Context) {
        val deeplink =
            conformityContextDTO.deeplink.takeIf { isWebViewFeatureEnabled() }

        if (deeplink != null) {
            handleSuccessWithWebView(conformityContextDTO, deeplink)
        } else {
            handleSuccessConformityContext(
                conformityContextDTO.toConformityContext(),
                context
            )
        }
    }

    // Redirects to the deeplink with three added query parameters: the context serialized to JSON
    // by Gson, the web-mobile flag as "true" or "false", and the response's own shouldSendFallback
    // value rather than this class's field. Uri.Builder encodes each value. No context is stored
    // on this route.
    private fun handleSuccessWithWebView(
        conformityContextDTO: ConformityContextDTO,
        deeplink: String
    ) {
        sendIsWebViewTrack(true)

        val gson = Gson()
        val contextJson = gson.toJson(conformityContextDTO.toConformityContext())
        val isWebMobileValue = isWebMobile.toString()
        val shouldSendFallbackValue = conformityContextDTO.shouldSendFallback.toString()

        val deeplinkUri = Uri.parse(deeplink).buildUpon().apply {
            appendQueryParameter(KEY_CONFORMITY_CONTEXT, contextJson)
            appendQueryParameter(KEY_IS_WEBMOBILE, isWebMobileValue)
            appendQueryParameter(KEY_SHOULD_SEND_FALLBACK, shouldSendFallbackValue)
        }.build().toString()

        _uiState.postValue(ConformityUiState.RedirectState(deeplinkUri))
    }

    private fun handleWithErrorWebview(error: Error?) {
        _uiState.postValue(ConformityUiState.DeeplinkErrorState(error))
    }

    // False for a null error and for a null or blank deeplink.
    private fun isDeeplinkAvailable(error: Error?): Boolean =
        !error?.deeplink.isNullOrBlank()

    // Fallback needs three things: backend permission (a null error or null flag counts as
    // allowed), an available group id, and the stf_context_validation_fallback flag, which
    // defaults to on. The reason track is sent on every call, whatever the outcome.
    private fun isFallbackEnabled(error: Error?): Boolean {
        val isErrorFallbackEnabled = error?.isFallbackEnabled ?: true
        val hasGroupId = groupIdProvider.optionalGroupId() != null
        val isFallbackFeatureFlagEnabled =
            FeatureFlagChecker.isFeatureEnabled("stf_context_validation_fallback", true)

        handleSendTrack(isErrorFallbackEnabled, isFallbackFeatureFlagEnabled)

        return isErrorFallbackEnabled && hasGroupId && isFallbackFeatureFlagEnabled
    }

    private fun isWebViewFeatureEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("stf_webview_conformity", false)

    private fun isWebviewErrorFeatureEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("stf_qrtoken_webview_error", false)

    // Every error screen carries the challenge id together with the possibly null error.
    private fun postErrorUIState(error: Error?) {
        _uiState.postValue(ConformityUiState.ErrorState(challengeId, error))
    }

    // Routes click tracking to the web-mobile or QR-token conformity type according to
    // isWebMobile.
    private fun sendEventTrack(
        action: String,
        qrValidationType: String? = null
    ) {
        if (isWebMobile) {
            sendWebMobileEventTrack(action, qrValidationType)
        } else {
            sendQrTokenEventTrack(action, qrValidationType)
        }
    }

    // Reports whether the context is shown through a web view, together with the current referrer.
    private fun sendIsWebViewTrack(isWebview: Boolean) {
        val builder: TrackBuilder = qrConformityWebViewTracker.tracker.track(
            TrackType.APP,
            "/authenticators/totp_in_app/conformity/webview/redirection"
        )
        builder.withData("is_webview", isWebview)
        builder.withData("referrer", referrer)
        builder.send()
    }

    private fun sendQrTokenEventTrack(
        action: String,
        qrValidationType: String?
    ) {
        tracker.trackConformityAction(
            challengeId,
            groupIdProvider.getGroupId(),
            ConformityTypeTrack.QR_TOKEN.value,
            action,
            qrValidationType
        )
    }

    private fun sendQrTokenViewTrack() {
        tracker.trackConformityView(
            challengeId,
            groupIdProvider.getGroupId(),
            ConformityTypeTrack.QR_TOKEN.value,
            referrer
        )
    }

    // Every validation track carries challengeId and the last measured responseMs; version names
    // the route and operation names the step.
    private fun sendQrValidationTrack(
        version: String,
        operation: String,
        executeByFallback: Boolean,
        result: String
    ) {
        qrValidationTracker.trackConformityExecute(
            challengeId = challengeId,
            version = version,
            operation = operation,
            result = result,
            executeByFallback = executeByFallback,
            responseMs = responseMs
        )
    }

    private fun sendWebMobileEventTrack(
        action: String,
        qrValidationType: String?
    ) {
        tracker.trackConformityAction(
            challengeId,
            groupIdProvider.getGroupId(),
            ConformityTypeTrack.WEB_MOBILE.value,
            action,
            qrValidationType
        )
    }

    private fun sendWebMobileViewTrack() {
        tracker.trackConformityView(
            challengeId,
            groupIdProvider.getGroupId(),
            ConformityTypeTrack.WEB_MOBILE.value,
            referrer
        )
    }

    internal fun actionCancelClickTrack() {
        sendEventTrack(ConformityActionsTrack.CANCEL.value)
    }

    internal fun actionConfirmClickTrack() {
        // Reading the lazy property here resolves and fixes the validation route if nothing has
        // read it yet.
        val qrValidationType = lazyQrValidationDeviceIdStatus.name
        sendEventTrack(ConformityActionsTrack.CONFIRM.value, qrValidationType)
    }

    internal fun closeClickTrack() {
        sendEventTrack(ConformityActionsTrack.CLOSE.value)
    }

    // Sends the decision along the route chosen for this challenge; the default isConfirm of false
    // sends a rejection.
    internal fun confirmValidationProcess(
        context: Context,
        isConfirm: Boolean = false
    ) {
        when (lazyQrValidationDeviceIdStatus) {
            is ValidationMethod.DeviceSigningValidation -> executeQrValidationUseCase(context, isConfirm)
            else -> confirmValidationProcessLegacy(isConfirm)
        }
    }

    // On the device-signing route, time sync and the context load start together as two
    // independent coroutines.
    internal fun contextDeepLinkValidation(context: Context) {
        when (lazyQrValidationDeviceIdStatus) {
            is ValidationMethod.DeviceSigningValidation -> {
                executeSyncTimeHelper(context)
                executeQrContextUseCase(context)
            }
            else -> contextDeepLinkValidationLegacy(context)
        }
    }

    // Rejection always maps to CANCEL; an approval maps to SUCCESS_WEB_MOBILE or SUCCESS_QR_TOKEN
    // by isWebMobile.
    internal fun getSuccessStatus(isConfirm: Boolean): SuccessEnum {
        return if (!isConfirm) {
            SuccessEnum.CANCEL
        } else if (isWebMobile) {
            SuccessEnum.SUCCESS_WEB_MOBILE
        } else {
            SuccessEnum.SUCCESS_QR_TOKEN
        }
    }

    // Sends the screen view event under the conformity type matching isWebMobile.
    internal fun initViewTrack() {
        if (isWebMobile) {
            sendWebMobileViewTrack()
        } else {
            sendQrTokenViewTrack()
        }
    }

    // Reads the intent, which must carry data with a path and a challengeId query parameter. A
    // path such as "/x/web-mobile" sets isWebMobile before challengeId is checked, so it stays
    // updated even when challengeId is missing. TrackableException failures are reported to error
    // tracking and posted as ExceptionState; other exception types propagate to the caller.
    fun processDataFromIntent(intent: Intent?) {
        try {
            extractReferrer(intent)
            val data = intent?.data ?: throw InvalidQueryParamsException()
            val path = data.path ?: throw PathRequiredException()

            isWebMobile = path.contains(PATH_WEB_MOBILE_KEY)
            challengeId =
                data.getQueryParameter(CHALLENGE_ID) ?: throw ChallengeIdRequiredException()

            _uiState.postValue(ConformityUiState.InitialState(DATA_SUCCESS))
        } catch (exception: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(exception)
            _uiState.postValue(ConformityUiState.ExceptionState(exception))
        }
    }

    // Title priority is login, then security settings, then operation, then action, then generic.
    // A login title inserts one of two service names into the native or browser template;
    // operation and action titles both use the label of conformityContext.operation.
    private fun buildTitle(
        context: Context,
        conformityContext: ConformityContext
    ): String {
        return when {
            conformityContext.isLogin -> {
                val service = if(conformityContext.isMPContext)
                    R.string.security_two_fa_totpinapp_qr_conformity_title_login_mp else
                    R.string.security_two_fa_totpinapp_qr_conformity_title_login_ml
                context.getString(
                    if (conformityContext.isNative) {
                        R.string.security_two_fa_totpinapp_qr_conformity_title_login
                    } else {
                        R.string.security_two_fa_totpinapp_qr_conformity_title_login_browser
                    },
                    context.getString(service)
                )
            }
            conformityContext.isSecuritySettings ->
                context.getString(R.string.security_two_fa_totpinapp_qr_conformity_title_security_settings)
            conformityContext.isOperation -> {
                val operation = EnrollmentTexts.getEnrollmentTypeLabel(
                    context,
                    conformityContext.operation
                )
                context.getString(
                    R.string.security_two_fa_totpinapp_qr_conformity_title_generic_operation,
                    operation
                )
            }
            conformityContext.isAction -> {
                val action = EnrollmentTexts.getEnrollmentTypeLabel(
                    context,
                    conformityContext.operation
                )
                context.getString(
                    R.string.security_two_fa_totpinapp_qr_conformity_title_generic_action,
                    action
                )
            }
            else -> context.getString(R.string.security_two_fa_totpinapp_qr_conformity_title_generic)
        }
    }

    // Query keys, tracking values, flag-reason texts and the 512-character referrer limit used
    // throughout the class.
    companion object {
        private const val UNDEFINED = "undefined"
        private const val CUSTOM_REFERRER_KEY = "custom_referrer"
        private const val CHALLENGE_ID = "challengeId"
        private const val PATH_WEB_MOBILE_KEY = "web-mobile"
        private const val DATA_SUCCESS = "data_success"
        private const val VALIDATION_VALUE = "validation"
        private const val WEB_VALIDATION_VALUE = "web_validation"
        private const val GET_CONTEXT_VALUE = "get_context"
        private const val KEY_CONFORMITY_CONTEXT = "conformity_context"
        private const val KEY_IS_WEBMOBILE = "is_webmobile"
        private const val KEY_SHOULD_SEND_FALLBACK = "should_send_fallback"
        private const val FEATURE_FLAG__OR_ML_FLAVOR_ERROR_VALUE = "Feature flag stf_context_validation_fallback off or ML flavor"
        private const val MERCADOLIBRE_FLAVOR = "mercadolibre"
        private const val FALLBACK_BY_BACKEND_IS_OFF_ERROR_VALUE = "Fallback by backend is off"
        private const val UNKNOWN_ERROR_CODE_VALUE = "Unknown error code"
        private const val MAX_REFERRER_CHARACTERS = 512
    }
}
