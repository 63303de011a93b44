/*
 * Drives the liveness result screen. execute passes the result Uri through Q4.d to
 * LivenessResultUseCase, routes a successful response by its type, and posts any failure to
 * livenessResultResponse. A polling response posts its message, waits its interval and asks
 * RequestPollingUseCase again. That response goes back through the same routing, so polling
 * repeats until a non-polling response or a failure arrives. A redirect either hands its action
 * deeplink to the view or shows the optional success view and then posts a redirect deeplink,
 * chosen by a flag read at construction. Every update uses postValue from coroutines in
 * viewModelScope.
 */
package com.quanerex.android.personvalidation.liveness.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.personvalidation.liveness.domain.PVLivenessResultResponse
import com.quanerex.android.personvalidation.liveness.domain.PVSuccessLivenessResult
import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVUnknownLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.business.LivenessResultUseCase
import com.quanerex.android.personvalidation.liveness.infrastructure.business.RequestPollingUseCase
import com.quanerex.android.personvalidation.shared.infrastructure.featureflag.FeatureFlagDefaults
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PVLivenessResultViewModel : ViewModel() {

    private val _livenessResultResponse: MutableLiveData<Result<PVLivenessResultResponse>> = MutableLiveData()
    internal val livenessResultResponse: LiveData<Result<PVLivenessResultResponse>>
        get() = _livenessResultResponse

    private val _onPolling: MutableLiveData<String?> = MutableLiveData()
    internal val onPolling: LiveData<String?>
        get() = _onPolling


    private val _onRedirect: MutableLiveData<String?> = MutableLiveData()
    internal val onRedirect: LiveData<String?>
        get() = _onRedirect

    private val _onSuccessLivenessResult: MutableLiveData<PVSuccessLivenessResult> = MutableLiveData()
    internal val onSuccessLivenessResult: LiveData<PVSuccessLivenessResult>
        get() = _onSuccessLivenessResult

    private val _onExitPreloadingDeeplinkAction: MutableLiveData<Pair<String, PVLivenessResultResponse>> = MutableLiveData()
    internal val onExitPreloadingDeeplinkAction: LiveData<Pair<String, PVLivenessResultResponse>>
        get() = _onExitPreloadingDeeplinkAction

    private val livenessResultUseCase = LivenessResultUseCase()

    private val requestPollingUseCase = RequestPollingUseCase()

    internal val useOrchestratorRedirectDeeplink: Boolean

    init {
        FeatureFlagDefaults()
        // Read once per ViewModel instance and defaults to false. While it is off, redirects use
        // redirectDeeplink instead of orchestratorRedirectDeeplink.
        useOrchestratorRedirectDeeplink = FeatureFlagChecker.isFeatureEnabled(
            "pv_use_orchestrator_redirect_deeplink",
            false
        )
    }

    private val uaRestylingMigrationProvider = RestylingHelper()

    internal fun execute(resultData: Uri?) {
        viewModelScope.launch {
            val livenessResultResponse = livenessResultUseCase.execute(Q4.d(resultData))
            if (livenessResultResponse.isSuccess) {
                processOnSuccessResponse(livenessResultResponse.getOrThrow())
            }
            // A Result holds either a value or an exception, so only one of this branch and the
            // success branch runs.
            livenessResultResponse.exceptionOrNull()?.let {
                _livenessResultResponse.postValue(Result.failure(it))
            }
        }
    }

    private suspend fun processOnSuccessResponse(pvLivenessResultResponse: PVLivenessResultResponse) {
        when (pvLivenessResultResponse) {
            is PVLivenessResultResponse.LivenessUploadPolling -> {
                // The message is posted before waiting, so the view can show it for the whole
                // interval.
                _onPolling.postValue(pvLivenessResultResponse.message)
                // This suspension is cancelled with viewModelScope, which ends the polling loop
                // when the ViewModel is cleared.
                delay(pvLivenessResultResponse.interval)
                requestPolling(pvLivenessResultResponse.requestId)
            }
            is PVLivenessResultResponse.Redirect -> {
                val actionDeeplink = pvLivenessResultResponse.actionDeeplink
                // A non-null actionDeeplink takes precedence. The view receives it with the whole
                // response, and neither the success view nor the redirect is posted here.
                if (actionDeeplink != null) {
                    _onExitPreloadingDeeplinkAction.postValue(actionDeeplink to pvLivenessResultResponse)
                } else {
                    showSuccessViewAndRedirect(pvLivenessResultResponse)
                }
            }
            else -> {
                // Any other response type is reported through the same failure LiveData as
                // use-case errors.
                _livenessResultResponse.postValue(Result.failure(PVUnknownLivenessException()))
            }
        }
    }

    internal suspend fun showSuccessViewAndRedirect(pvLivenessResultResponse: PVLivenessResultResponse.Redirect) {
        // With restyling migration enabled, the success view is skipped and the redirect posts at
        // once. Otherwise, a present successView is posted, and the redirect waits for its delay
        // so the view can appear first.
        if (!RestylingMigrationFlags.isRestylingMigrationEnabled()) {
            pvLivenessResultResponse.successView?.let {
                _onSuccessLivenessResult.postValue(it)
                delay(it.delay)
            }
        }
        if (useOrchestratorRedirectDeeplink) {
            // Either deeplink may be null, since onRedirect carries String?.
            _onRedirect.postValue(pvLivenessResultResponse.orchestratorRedirectDeeplink)
        } else {
            _onRedirect.postValue(pvLivenessResultResponse.redirectDeeplink)
        }
    }

    internal fun requestPolling(requestId: String) {
        // Each call launches its own coroutine. Its response is routed exactly like the one from
        // execute, including further polling.
        viewModelScope.launch {
            val livenessResultResponse = requestPollingUseCase.execute(requestId)
            if (livenessResultResponse.isSuccess) {
                processOnSuccessResponse(livenessResultResponse.getOrThrow())
            }
            livenessResultResponse.exceptionOrNull()?.let {
                _livenessResultResponse.postValue(Result.failure(it))
            }
        }
    }
}
