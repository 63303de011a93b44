/*
 * Reads a deep-link Intent's query parameters, keeps the client id and callback, and publishes
 * screen states through LiveData while sending tracking events. processDataAndConfigView has to
 * run first: it fills clientId and callback and posts the first state, and the tracking methods
 * read clientId, which is an empty string until then. enrollmentAndEnableFactor then runs
 * DSEnrollUseCase in viewModelScope and posts either the result or an error state. Remote feature
 * flags choose the error state type and whether the Compose screen is used.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.viewModel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.google.firebase.perf.config.u
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.domain.model.EnrollmentModel
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.domain.usecase.DSEnrollUseCase
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.uistate.QrEnrollmentUiState
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.featureflag.FeatureFlags
import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.TotpFeatureFlagsHolder
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QueryParamCallbackInvalidException
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker

import kotlinx.coroutines.launch

/**
 * Every constructor dependency has a default instance, so the class can be created with no
 * arguments or given substitutes.
 */
@Suppress("TooGenericExceptionCaught")
internal class QrEnrollmentDeviceSigningViewModel(
    private val dsEnrollUseCase: DSEnrollUseCase = DSEnrollUseCase(),
    private val tracker: EnrollmentTracker = EnrollmentTracker(),
    private val qrTokenErrorFailureHandlingFlagChecker: TotpFeatureFlagsHolder = TotpFeatureFlagsHolder(),
    private val composeFeatureFlagChecker: FeatureFlags = FeatureFlags()
) : ViewModel() {

    /**
     * Read-only view of _uiState; only this class posts new states.
     */
    val uiState: LiveData<QrEnrollmentUiState> get() = _uiState
    private val _uiState: MutableLiveData<QrEnrollmentUiState> = MutableLiveData()

    /**
     * Holds no value until the coroutine started by checkComposeVersion posts the flag result.
     */
    val shouldUseComposeVersion: LiveData<Boolean> get() = _shouldUseComposeVersion
    private val _shouldUseComposeVersion: MutableLiveData<Boolean> = MutableLiveData()

    val clientId: String
        get() = _clientId
    val callback: String
        get() = _callback

    private var _clientId: String = ""
    private var _callback: String = ""

    /**
     * Sends the start track with the current clientId, then posts DataProcessing carrying
     * DATA_SUCCESS.
     */
    private fun startViewAndSendInitTrack() {
        initViewTrack(clientId)
        _uiState.postValue(QrEnrollmentUiState.DataProcessing(DATA_SUCCESS))
    }

    /**
     * The message is converted with toString, so an error with a null message is sent as the text
     * "null".
     */
    private fun sendErrorTrack(error: Throwable) {
        u.x(
            tracker.trackingClient,
            TrackType.APP,
            "/authenticators/totp_in_app/enrollment/error_end",
            "type_of_error",
            error.message.toString()
        )
    }

    /**
     * When the "stf_qr_token_error_refactor" flag is on, the error is posted as ErrorsUX;
     * otherwise it is posted as ErrorUI. Both are built from the same toTotpError mapping.
     */
    private fun handleErrors(error: Throwable) {
        _uiState.postValue(
            if (FeatureFlagChecker.isFeatureEnabled("stf_qr_token_error_refactor", false)) {
                QrEnrollmentUiState.ErrorsUX(error.toTotpError())
            } else {
                QrEnrollmentUiState.ErrorUI(error.toTotpError())
            }
        )
    }

    internal fun onClickTrack(action: String) {
        tracker.buttonClick(NOT_APPLY, clientId, action, NOT_APPLY)
    }

    internal fun reauthTrack(reauthId: String?) {
        tracker.reauthSignEnrollment(NOT_APPLY, clientId, reauthId, NOT_APPLY)
    }

    private fun initViewTrack(clientId: String) {
        tracker.startTotpInAppEnrollment(
            authStatus = NOT_APPLY,
            clientId = clientId,
            vpcStatus = NOT_APPLY
        )
    }

    /**
     * The flag check runs inside a coroutine, and its result reaches observers through postValue.
     */
    internal fun checkComposeVersion() {
        viewModelScope.launch {
            _shouldUseComposeVersion.postValue(
                FeatureFlagChecker.isAsyncFeatureEnabled("stf_enrollment_andesx", false)
            )
        }
    }

    @Suppress("TooGenericExceptionCaught", "PrintStackTrace")
    internal fun processDataAndConfigView(intent: Intent?) {
        try {
            // For example, "?callback=x" with no client_id gives clientId "security_settings". A
            // missing or empty callback throws QueryParamCallbackInvalidException after _clientId
            // is already set. The let block returns Unit, so the trailing throw fires only when
            // the intent or its data is null.
            intent?.data?.let { uri ->
                _clientId = uri.getQueryParameter(CLIENT_ID) ?: CLIENT_ID_DEFAULT
                _callback = uri.getQueryParameter(CALLBACK)
                    ?.takeIf { it.isNotEmpty() } ?: throw QueryParamCallbackInvalidException()
                startViewAndSendInitTrack()
            } ?: throw InvalidQueryParamsException()
        } catch (e: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(e)
            _uiState.postValue(QrEnrollmentUiState.FinishView(e))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    internal fun enrollmentAndEnableFactor() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so both failures and thrown
                // errors reach the catch block.
                val result = dsEnrollUseCase
                    .invoke(EnrollmentModel.EnrollmentRequest)
                    .getOrThrow()
                _uiState.postValue(QrEnrollmentUiState.ResultUI(result))
            } catch (error: Throwable) {
                // The error track is sent before the error state is posted.
                sendErrorTrack(error)
                handleErrors(error)
            }
        }
    }

    companion object {
        private const val CALLBACK = "callback"
        private const val CLIENT_ID = "client_id"
        /**
         * Used as clientId when the deep link has no client_id parameter.
         */
        private const val CLIENT_ID_DEFAULT = "security_settings"
        /**
         * Fills tracking fields that have no value on this screen.
         */
        private const val NOT_APPLY = "not_apply"
        private const val DATA_SUCCESS = "data_success"
    }
}
