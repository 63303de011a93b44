/*
 * Runs a manual logout in the background, first removing the trusted user when the logout is hard,
 * then notifying the server. invoke launches a coroutine on the IO scheduler and returns at once,
 * so callers get no result. HTTP and IO failures are switched to the UI scheduler before they
 * reach the error handler. sendRequest records a tracking event, then asks a feature flag which
 * endpoint to use. When the flag is on, it sends a full request with mode, origin and optional
 * identifiers and forwards any response body through the dispatcher. When it is off, it calls the
 * legacy endpoint with only the access token.
 */
package com.quanerex.android.authentication.logout.domain.usecase

import android.content.Context
import com.quanerex.android.authentication.AuthenticationDispatcher
import com.quanerex.android.authentication.GetDeviceIdUseCase
import com.quanerex.android.authentication.GetFTIDUseCase
import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.devicesigning.domain.TrustedDeviceInstance
import com.quanerex.android.authentication.logout.domain.model.FeatureFlagRequestConfig
import com.quanerex.android.authentication.logout.domain.model.LogoutMode
import com.quanerex.android.authentication.logout.domain.model.LogoutRequestBuilder
import com.quanerex.android.authentication.logout.domain.model.LogoutType
import com.quanerex.android.authentication.logout.domain.usecase.featureflag.FeatureFlagUseCase
import com.quanerex.android.authentication.logout.infrastructure.repository.LogoutRepository
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import com.quanerex.android.commons.logging.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal class LogoutManualRemoteUseCase(
    private val repository: LogoutRepository,
    private val schedulerProvider: SchedulerProvider,
    private val logoutEventTracker: LogoutEventTracker,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val trustedDeviceInstance: TrustedDeviceInstance,
    private val getFTIDUseCase: GetFTIDUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val authenticationDispatcher: AuthenticationDispatcher
) {
    /**
     * Wires the default collaborators. The context is used only by the FTID use case, and the
     * feature flag is fixed to the async-logout setting.
     */
    constructor(context: Context) :
        this(
            repository = LogoutRepository(),
            schedulerProvider = SchedulerProvider(),
            logoutEventTracker = LogoutEventTracker(),
            featureFlagUseCase = FeatureFlagUseCase(
                FeatureFlagRequestConfig.IS_LOGOUT_ASYNC_ENABLED
            ),
            trustedDeviceInstance = TrustedDeviceInstance,
            getFTIDUseCase = GetFTIDUseCase(context),
            getDeviceIdUseCase = GetDeviceIdUseCase(),
            authenticationDispatcher = AuthenticationDispatcher()
        )

    companion object {
        private const val DEFAULT_MESSAGE_ERROR =
            "Authentication: Error occurred attempting to logout."
    }

    operator fun invoke(sessionToRemove: Session, mode: LogoutMode, origin: String) {
        CoroutineScope(schedulerProvider.io()).launch {
            try {
                // The trusted user is only removed on a hard logout
                sessionToRemove.userId?.let {
                    // For example, a session with a userId and HARD mode removes that user, while
                    // SOFT mode or a null userId skips the removal.
                    val userIdTrustedDeviceRemove = if (mode == LogoutMode.HARD) it else null
                    userIdTrustedDeviceRemove?.let { userId ->
                        trustedDeviceInstance.removeTrustedUser(userId)
                    }
                }

                // A session without an access token sends no request and records no tracking
                // event, although the trusted-user removal above may already have run.
                sessionToRemove.accessToken?.let { sendRequest(it, mode, origin) }
            } catch (exception: HttpException) {
                withContext(schedulerProvider.ui()) {
                    handleLogoutError(exception)
                }
            } catch (exception: IOException) {
                withContext(schedulerProvider.ui()) {
                    handleLogoutError(exception)
                }
            }
        }
    }

    private suspend fun sendRequest(
        accessToken: String,
        mode: LogoutMode,
        origin: String
    ) {
        // The tracking event is recorded before the flag check, so it is logged on both the new
        // and the legacy endpoint paths.
        logoutEventTracker.trackLogoutRequest(LogoutType.MANUAL)
        if (featureFlagUseCase()) {
            val requestBuilder = LogoutRequestBuilder().apply {
                setAccessToken(accessToken)
                setType(LogoutType.MANUAL)
                setMode(mode)
                setOrigin(origin)
                getDeviceIdUseCase()?.let { setDeviceId(it) }
                getFTIDUseCase()?.let { setFtId(it) }
            }

            val responseBody = repository.logout(logoutRequestBuilder = requestBuilder)
            // A null response body posts nothing to the dispatcher.
            responseBody?.let { authenticationDispatcher.postLogoutInfo(it) }
        } else {
            // Flag disabled: fall back to the legacy logout endpoint
            repository.logoutLegacy(accessToken = accessToken)
        }
    }

    private fun handleLogoutError(exception: Exception) {
        Log.error(this)
    }
}
