/*
 * Fronts AuthenticationManager for the rest of the module: almost every member forwards straight
 * to the manager, and the only real logic sits in setup and getSession. A feature flag read when
 * the bridge is built decides how setup works. With the flag off, setup initialises the manager
 * synchronously. With it on, setup initialises the manager and then loads the session on an IO
 * coroutine, keeping the pending result in a CompletableDeferred so that getSession can suspend
 * until the load finishes. Callers must run setup first, because until then getSession returns
 * null in async mode.
 */
package com.quanerex.android.authentication

import android.app.Activity
import android.app.Application
import android.content.Context

import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.model.LogoutMode
import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.usecase.LoadSessionsUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.Response

internal class AuthenticationBridge(
    internal val authenticationManager: AuthenticationManager = AuthenticationManager.getInstance(),
    private val loadSessionUseCase: LoadSessionsUseCase = LoadSessionsUseCase(),
    private val featureFlagChecker: FeatureFlagProvider = FeatureFlagProvider,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider()
) {
    /**
     * Read once at construction, and nothing in this class reassigns it, so setup and getSession
     * always take the same branch for the life of the bridge.
     */
    private var loadSessionAsync = featureFlagChecker.isFeatureFlagEnabled(LOAD_SESSION_ASYNC, DEFAULT)

    /**
     * Stays null until setupAsync runs, and once it is set, a second setup call does not start
     * another load.
     */
    private var sessionDeferred: CompletableDeferred<Session?>? = null

    /**
     * Reads the manager directly without waiting, so in async mode it can return null while the
     * background load is still running.
     */
    fun getCachedSession(): Session? {
        return authenticationManager.session
    }

    internal val currentUserId: String?
        get() = authenticationManager.getCurrentUserId()

    internal suspend fun getSession(): Session? {
        return if (loadSessionAsync) {
            // The field is copied into a local because the compiler cannot smart-cast a mutable
            // property to non-null across the checks below.
            when (val sessionDeferred = sessionDeferred) {
                null -> null
                else -> {
                    // Once the load has completed, this returns the manager's current session
                    // rather than the deferred's value, so a later saveSession or logout is seen;
                    // the deferred's value is only returned to a caller that was waiting during
                    // the load.
                    if (sessionDeferred.isCompleted) {
                        authenticationManager.session
                    } else {
                        // Waits for the session loaded by setupAsync
                        sessionDeferred.await()
                    }
                }
            }
        } else {
            authenticationManager.session
        }
    }

    internal val fastTrackUserName: String?
        get() = authenticationManager.getFastTrackUsername()

    internal val fastTrackFirstName: String?
        get() = authenticationManager.getFastTrackFirstName()

    internal val isUserEnrolled: Boolean
        get() = authenticationManager.isUserEnrolled()

    internal fun canBeIdentified(): Boolean {
        return authenticationManager.canBeIdentified()
    }

    internal val sessionHeaders: Map<String, String>
        get() = authenticationManager.getSessionHeaders()

    internal val scopedSessionHeaders: Map<String, String>
        get() = authenticationManager.getScopedSessionHeaders()

    internal fun handleMercadoPagoLoginError() {
        authenticationManager.removeSession(null)
    }

    internal fun logout(mode: LogoutMode, origin: String) {
        authenticationManager.logout(mode, origin)
    }

    internal fun askForSingleSignOnSession(activity: Activity, callback: AuthenticationCallback) {
        authenticationManager.askForSingleSignOnSession(activity, callback)
    }

    internal fun setup(application: Application, clientId: String, clientSecret: String) {
        if (loadSessionAsync) {
            setupAsync(application, clientId, clientSecret)
        } else {
            authenticationManager.init(application, clientId, clientSecret)
        }
    }

    internal fun attachAuthenticationCallback(callback: AuthenticationCallback) {
        authenticationManager.attachAuthenticationCallback(callback)
    }

    internal fun cleanAuthenticationCallback() {
        authenticationManager.cleanAuthenticationCallback()
    }

    fun saveLoginSession(sessionBuilder: AuthStandardSessionBuilder) {
        authenticationManager.saveLoginSession(sessionBuilder)
    }

    internal fun saveSession(session: Session) {
        authenticationManager.saveSession(session)
    }

    internal fun logoutAsync(request: Request, callback: LogoutCallback, context: Context?, response: Response?) {
        authenticationManager.logoutAsync(request, callback, context, response)
    }

    internal fun saveLoginSession(session: Session) {
        authenticationManager.saveLoginSession(session)
    }

    private fun setupAsync(application: Application, clientId: String, clientSecret: String) {
        if (sessionDeferred == null) {
            val deferred = CompletableDeferred<Session?>()
            // Unlike the synchronous init in setup, this call passes false as a fourth argument;
            // the session is then loaded by the coroutine below.
            authenticationManager.init(application, clientId, clientSecret, false)
            // A fresh scope on the IO dispatcher is built on each call and not kept, so nothing in
            // this class can cancel the load.
            CoroutineScope(context = schedulerProvider.io()).launch {
                loadSessionUseCase().let {
                    // A null result skips injection but still reaches deferred.complete, so callers of
                    // getSession in async mode can receive null.
                    if (it != null) {
                        // The loaded session is injected on the UI dispatcher
                        withContext(schedulerProvider.ui()) {
                            // This runs before deferred.complete receives the session, so the session is
                            // injected before anything waiting on the deferred gets it.
                            authenticationManager.injectSession(it)
                        }
                    }
                    deferred.complete(it)
                }
            }
            // Stored only after the launch is issued; from here on, getSession waits on it instead
            // of returning null.
            sessionDeferred = deferred
        }
    }

    companion object {
        private const val LOAD_SESSION_ASYNC = "auth_load_session_async"
        private const val DEFAULT = false
    }
}
