/*
 * Turns an incoming intent into a deeplink that opens a web view on a destination URL, and later
 * confirms or rejects the validation process. processDataFromIntent must run first: it reads the
 * intent's query parameters into private fields, publishes the parsed ConformityContext, sends an
 * init tracking event and posts a DeeplinkState. If parsing fails with a TrackableException, it
 * posts an ErrorState instead. confirmValidationProcess then builds its use-case parameters from
 * those same fields, so calling it before the intent is processed sends the field defaults.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.viewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ConformityContextRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.PathRequiredException
import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.process.ValidationProcess
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.infrastructure.tracking.QrConformityTracker
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.uistate.QrConformityUiState
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityTypeTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.utils.IntentReferrerUtils
import com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase.ConfirmValidationParams
import com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase.ConfirmValidationProcessUseCase
import com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase.ValidationProcessOutcome

/**
 * The use case and tracker default to fresh instances, and the use case is built on the same
 * validationProcess passed in.
 */
internal class QrConformityWebViewViewModel(
    private val validationProcess: ValidationProcess,
    private val confirmValidationProcessUseCase: ConfirmValidationProcessUseCase =
        ConfirmValidationProcessUseCase(validationProcess),
    private val qrConformityWebViewTracker: QrConformityTracker = QrConformityTracker()
) : ViewModel() {

    /**
     * Receives either a DeeplinkState or an ErrorState from processDataFromIntent; the view
     * observes it through the read-only state property.
     */
    private val _state = MutableLiveData<QrConformityUiState>()
    val state: LiveData<QrConformityUiState> get() = _state

    private val _conformityContext = MutableLiveData<ConformityContext>()
    val conformityContext: LiveData<ConformityContext> get() = _conformityContext

    /**
     * These fields are filled in order by processDataFromIntent. If a later step throws, the
     * fields set before the failure keep their new values.
     */
    private var destinationUri: Uri? = null
    private var challengeId: String = ""
    private var shouldSendFallback: Boolean = true
    private var isWebMobile = false
    private var referrer: String = ""

    /**
     * Wraps the destination in the web view deeplink with a fixed set of display options. The
     * destination goes in last as the url parameter, and Uri.Builder percent-encodes it, so its
     * own query string stays inside that one value.
     */
    private fun buildDeeplink(url: String): Uri =
        Uri.parse("exampleapp://webview").buildUpon()
            .appendQueryParameter(KEY_WEBKIT_ENGINE, DEFAULT_WEBKIT_ENGINE)
            .appendQueryParameter(KEY_AUTHENTICATION_MODE, VALUE_AUTHENTICATION_MODE)
            .appendQueryParameter(KEY_USE_WEBTITLE, VALUE_USE_WEBTITLE)
            .appendQueryParameter(KEY_BAR_TITLE, VALUE_TITLE)
            .appendQueryParameter(KEY_BAR_ELEVATION, VALUE_NONE)
            .appendQueryParameter(KEY_BAR_VISIBILITY, VALUE_BAR_VISIBILITY)
            .appendQueryParameter(KEY_LOADING_MODE, VALUE_NONE)
            .appendQueryParameter(KEY_COLLABORATOR_MODE, VALUE_COLLABORATOR_MODE)
            .appendQueryParameter(KEY_URL, url)
            .build()

    private fun extractReferrer(intent: Intent) {
        referrer = IntentReferrerUtils.buildSource(intent).toString()
    }

    private fun getDestinationUri(intentData: Uri): Uri? {
        // The VALUE_ constants serve only as keys of this local map and never reach a URL.
        val params = mapOf(
            VALUE_URL to intentData.getStringQueryParam(KEY_URL),
            VALUE_DEVICE_ID to intentData.getStringQueryParam(KEY_DEVICE_ID),
            VALUE_GROUP_ID to intentData.getStringQueryParam(KEY_GROUP_ID)
        )
        return params[VALUE_URL]?.let {
            Uri.parse(it)?.buildUpon()?.run {
                params[VALUE_DEVICE_ID]?.let { id -> appendQueryParameter(KEY_DEVICE_ID, id) }
                params[VALUE_GROUP_ID]?.let { id -> appendQueryParameter(KEY_GROUP_ID, id) }
                build()
            }
        }
    }

    /**
     * Treats an empty parameter the same as a missing one by returning null for both.
     */
    private fun Uri.getStringQueryParam(key: String): String? =
        getQueryParameter(key)?.takeIf { it.isNotEmpty() }

    /**
     * Runs only after destinationUri, challengeId, isWebMobile and referrer are set, because both
     * the tracking event and the deeplink read them.
     */
    private fun handleWebViewRedirect() {
        sendInitWebViewTrack()
        buildDeeplink(destinationUri.toString()).run {
            _state.postValue(QrConformityUiState.DeeplinkState(this))
        }
    }

    private fun sendInitWebViewTrack() {
        val conformityType = getConformityTypeTrackValue(isWebMobile)
        // The tracker is cast to DefaultTracker so the builder can be created from it.
        val builder: TrackBuilder = (qrConformityWebViewTracker.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/conformity/webview/init_view")
        builder.withData(KEY_CHALLENGE_ID, challengeId)
        builder.withData("conformity_type", conformityType)
        builder.withData("referrer", referrer)
        builder.send()
    }

    /**
     * A missing conformity_context parameter reaches Gson as null, which returns null. That case
     * becomes ConformityContextRequiredException.
     */
    private fun setConformityContextFromIntent(intentData: Uri) {
        val conformityContext = getConformityContext(intentData)

        if (conformityContext == null) {
            throw ConformityContextRequiredException()
        }
        _conformityContext.postValue(conformityContext)
    }

    /**
     * Both branches receive the values stored by processDataFromIntent.
     * conformityNotificationsEnabled on the use case decides between the notification-aware QR
     * flow, which also needs a Context, and the legacy confirmation.
     */
    internal suspend fun confirmValidationProcess(
        context: Context,
        isConfirm: Boolean
    ): ValidationProcessOutcome {
        val data = ConfirmValidationParams(
            challengeId = challengeId,
            isWebMobile = isWebMobile,
            shouldSendFallback = shouldSendFallback,
            referrer = referrer
        )
        // This reads the current value directly. Because the value was set with postValue, it can
        // still be null if the main thread has not yet delivered that post.
        val conformityContext = _conformityContext.value
        return (if (confirmValidationProcessUseCase.conformityNotificationsEnabled) {
            confirmValidationProcessUseCase.executeQrValidationUseCase(
                context,
                isConfirm,
                conformityContext,
                data
            )
        } else {
            confirmValidationProcessUseCase.confirmValidationProcessLegacy(
                isConfirm,
                conformityContext,
                data
            )
        })
    }

    /**
     * A null intent or an intent without data fails at the first step with
     * InvalidQueryParamsException.
     */
    internal fun processDataFromIntent(intent: Intent?) {
        try {
            val intentData = intent?.data ?: throw InvalidQueryParamsException()
            extractReferrer(intent)
            destinationUri = getDestinationUri(intentData)
            // toBoolean returns true only for "true", ignoring case, so any other non-empty value
            // gives false. A missing or empty parameter throws.
            isWebMobile = intentData.getStringQueryParam(KEY_IS_WEBMOBILE)?.toBoolean()
                ?: throw PathRequiredException()
            // This reads the raw parameter without the empty-string filter. An empty value
            // therefore gives false, and only a missing parameter throws.
            shouldSendFallback = intentData.getQueryParameter(KEY_SHOULD_SEND_FALLBACK)?.toBoolean()
                ?: throw PathRequiredException()
            // The challenge id is read from the destination URL's query, not from the intent's own
            // parameters. A null destination also ends in ChallengeIdRequiredException.
            challengeId = destinationUri?.getStringQueryParam(KEY_CHALLENGE_ID)
                ?: throw ChallengeIdRequiredException()
            setConformityContextFromIntent(intentData)
            handleWebViewRedirect()
        } catch (exception: TrackableException) {
            _state.postValue(QrConformityUiState.ErrorState(exception.toTotpError()))
        }
    }

    private fun getConformityContext(intentData: Uri?): ConformityContext? =
        intentData?.getStringQueryParam(KEY_CONFORMITY_CONTEXT).let { conformityContextParam ->
            Gson().fromJson(conformityContextParam, ConformityContext::class.java)
        }

    /**
     * Maps the web-mobile flag to the conformity type string used in tracking.
     */
    private fun getConformityTypeTrackValue(isWebMobile: Boolean): String = if (isWebMobile) {
        ConformityTypeTrack.WEB_MOBILE.value
    } else {
        ConformityTypeTrack.QR_TOKEN.value
    }

    /**
     * Query keys and fixed values used for reading the intent and building the web view deeplink.
     */
    private companion object {
        private const val VALUE_NONE: String = "none"
        private const val VALUE_BAR_VISIBILITY: String = "gone"
        private const val VALUE_COLLABORATOR_MODE: String = "fend"
        private const val VALUE_AUTHENTICATION_MODE: String = "required"
        private const val VALUE_USE_WEBTITLE: String = "false"
        private const val DEFAULT_WEBKIT_ENGINE: String = "2"
        private const val VALUE_TITLE: String = ""
        private const val VALUE_URL: String = "URL"
        private const val VALUE_DEVICE_ID: String = "deviceId"
        private const val VALUE_GROUP_ID: String = "groupId"
        private const val HOST_DEEPLINK: String = "webview"
        private const val KEY_BAR_ELEVATION: String = "bar_elevation"
        private const val KEY_BAR_VISIBILITY: String = "bar_visibility"
        private const val KEY_COLLABORATOR_MODE = "collaborator_validation_mode"
        private const val KEY_LOADING_MODE: String = "loading_mode"
        private const val KEY_AUTHENTICATION_MODE: String = "authentication_mode"
        private const val KEY_USE_WEBTITLE: String = "use_web_title"
        private const val KEY_WEBKIT_ENGINE: String = "webkit-engine"
        private const val KEY_BAR_TITLE: String = "bar_title"
        private const val KEY_URL: String = "url"
        private const val KEY_DEVICE_ID: String = "device_id"
        private const val KEY_GROUP_ID: String = "group_id"
        private const val KEY_CHALLENGE_ID: String = "challenge_id"
        private const val KEY_IS_WEBMOBILE: String = "is_webmobile"
        private const val KEY_SHOULD_SEND_FALLBACK: String = "should_send_fallback"
        private const val KEY_CONFORMITY_CONTEXT: String = "conformity_context"
    }
}
