/*
 * Process-wide singleton that caches a melidata auth token in memory and in
 * MelidataStorageManager. When no token is stored, it fetches one through MeliDataTracker's
 * authTokenRetriever. startAuthTokenManager must run first: it sets the lateinit context that
 * every storage access uses and reads the backoff feature flag once. When that flag is on, a
 * BackoffGate can block fetches, and it records each fetch's success or failure code. Failed
 * fetches whose exception carries no response also increment TrackDispatcherStatistics error
 * counters.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.melidata.MeliDataTrackeable
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackDispatcherStatistics
import com.quanerex.android.melidata.backoff.BackoffGate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.util.Objects

class AuthTokenManager private constructor() {
    private var token: String? = null
    private lateinit var mApplicationContext: Context
    private var meliDataTrackeable: MeliDataTrackeable? = null
    /**
     * Public and writable, but overwritten by each startAuthTokenManager call.
     */
    var isBackoffGateEnabled = false
    var backoffGate = BackoffGate()

    fun startAuthTokenManager(applicationContext: Context, meliDataTrackeable: MeliDataTrackeable) {
        mApplicationContext = applicationContext
        this.meliDataTrackeable = meliDataTrackeable
        isBackoffGateEnabled = FeatureFlagChecker.isFeatureEnabled(
            "melidata_auth_token_backoff_gate_enabled",
            false
        )
    }

    /**
     * Returns true when a token is cached or stored, and also when no fetch is possible:
     * authentication not started, or no valid session. So true does not prove a token exists. It
     * returns false only when the gate blocks the attempt or the fetch fails.
     */
    fun checkAuthToken(): Boolean {
        if (token.isNullOrEmpty()) {
            token = MelidataStorageManager.getAuthToken(mApplicationContext)
        }
        if (token.isNullOrEmpty() && AuthenticationManager.isStarted()) {
            val credential = AuthenticationFacade.getSession()
            if (credential != null && credential.isValid) {
                if (isBackoffGateEnabled && !backoffGate.canAttempt()) {
                    return false
                }
                return fetchAuthToken()
            }
        }
        return true
    }

    /**
     * Reads storage only when the cached token is null or empty. The result can still be null or
     * empty.
     */
    fun getToken(): String? {
        if (token.isNullOrEmpty()) {
            token = MelidataStorageManager.getAuthToken(mApplicationContext)
        }
        return token
    }

    /**
     * Clears the token from memory and storage, so the next check or fetch starts from nothing.
     */
    fun restartAuthToken() {
        token = null
        MelidataStorageManager.deleteAuthToken(mApplicationContext)
    }

    /**
     * Unlike checkAuthToken, this ignores any cached token and the session state. Only the gate
     * can stop the fetch.
     */
    fun triggerTokenRequest(): Boolean {
        if (isBackoffGateEnabled && !backoffGate.canAttempt()) {
            return false
        }
        return fetchAuthToken()
    }

    protected fun fetchAuthToken(): Boolean {
        val start = System.currentTimeMillis()
        try {
            val response = MeliDataTracker.getInstance().authTokenRetriever.call("{}")
            // A null response throws a NullPointerException here. The generic handler catches it,
            // so the method returns false.
            response!!
            // An empty token returns false without recording anything on the gate.
            if (response.authToken.isNullOrEmpty()) {
                return false
            }
            token = response.authToken
            MelidataStorageManager.setAuthToken(mApplicationContext, token!!)
            if (isBackoffGateEnabled) {
                backoffGate.recordSuccess()
            }
            return true
        } catch (rException: RequestException) {
            if (isBackoffGateEnabled) {
                // Without a response, the failure is recorded as 400. Example: a timeout with no
                // HTTP response calls recordFailure(400).
                val errorCode = if (rException.response != null) rException.response!!.code else 400
                backoffGate.recordFailure(errorCode)
            }
            if (rException.response != null) {
                val requestResponse = rException.response!!
                requestResponse.code
                rException.message
            } else if (rException.cause != null) {
                TrackDispatcherStatistics.getInstance()
                    .incrementErrorsCounter(
                        rException.cause.toString(),
                        start
                    )
                rException.message
                Objects.toString(rException.cause)
            } else {
                TrackDispatcherStatistics.getInstance().incrementErrorsCounter(
                    rException.message ?: "error", start
                )
            }
        } catch (ex: Exception) {
            ex.message
        }
        // Every failure path reaches this line and returns false.
        return false
    }

    companion object {
        @Volatile
        private var instance: AuthTokenManager? = null

        @JvmStatic
        fun getInstance(): AuthTokenManager {
            // Double-checked locking on the @Volatile field, so concurrent first calls create only
            // one instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AuthTokenManager()
                    }
                }
            }
            return instance!!
        }
    }
}
