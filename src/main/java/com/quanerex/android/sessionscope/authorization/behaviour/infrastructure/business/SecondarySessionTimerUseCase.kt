/*
 * Keeps a named scope's session alive with two coroutine timers: it reads the token and expiry
 * from the session manager, then launches a warning job that fires shortly before expiry and an
 * expiry job that fires at expiry. Each job asks for a new TTL when it wakes. When that request
 * succeeds, a SessionTimerCallback calls scheduleTimers again with the fresh session. When the
 * expiry job's request fails, onInvalidSession runs, while a failed warning request does nothing.
 * The coordinator also cancels warningJob and expiryJob and clears sessionInfo, so
 * onInvalidSession must be set before scheduleTimers is called.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import androidx.annotation.VisibleForTesting
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import com.quanerex.android.restclient.extension.onSuccess
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.ScopedSessionTTLModel
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.repository.ScopedSessionRepository
import com.quanerex.android.sessionscope.authorization.tracking.presentation.AuthorizationTracker
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import java.sql.Timestamp
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class SecondarySessionTimerUseCase(
    internal val scopedSessionTTLRepository: ScopedSessionRepository = ScopedSessionRepository(),
    internal val scopedSessionInstance: ScopedSessionManager = ScopedSessionManager,
    private val dispatcherProvider: AuthorizationHelper = DefaultAuthorizationHelper(),
    internal val scopedSessionTracker: AuthorizationTracker = AuthorizationTracker()
) {

    /**
     * Replaced on each scheduleTimers call, and null when the session had less than toRefreshTime
     * left.
     */
    internal var warningJob: Job? = null
    internal var expiryJob: Job? = null
    /**
     * Refilled from the session manager on each schedule, and read later when a TTL answer
     * arrives.
     */
    internal var sessionInfo: SessionInfo? = null

    // Milliseconds before expiry at which a TTL refresh is attempted
    private val toRefreshTime = 4000L
    /**
     * Runs when there is no session at schedule time, or when the expiry job fails to refresh. The
     * default does nothing.
     */
    var onInvalidSession: () -> Unit = { }


    fun scheduleTimers(scopeName: String) {
        // Cancelling first stops an earlier pair of jobs from firing after a reschedule, so only
        // the newest pair acts.
        warningJob?.cancel()
        expiryJob?.cancel()
        sessionInfo = null

        // A failed or null session result skips scheduling and goes straight to onInvalidSession.
        scopedSessionInstance.getSession(scopeName).getOrNull()?.let {
            sessionInfo = SessionInfo(
                token = it.first,
                expirationTimestamp = it.second
            )
            // The `!!` cannot throw because sessionInfo was assigned on the line above.
            val expirationTime = sessionInfo!!.expirationTimestamp.time
            val timeToExpires = remainingMillis(expirationTime)
            val refreshTtlTime = remainingMillis(expirationTime)
            // Example: with 10000 ms left, the warning job waits 6000 ms. With 3000 ms or exactly
            // 4000 ms left, no warning job is launched.
            if (timeToExpires > toRefreshTime) warningJob = launchTTLJob(
                scopeName,
                timeToExpires - toRefreshTime,
                SessionTimerCallback(this, scopeName, 0),
                { }
            )
            // The expiry job is launched whenever a session exists; its delay is 0 if the session
            // has already expired.
            expiryJob = launchTTLJob(
                scopeName,
                timeToExpires,
                SessionTimerCallback(this, scopeName, 1),
                SessionTimerCallback(this, scopeName, 2)
            )
        } ?: onInvalidSession.invoke()
    }

    @VisibleForTesting
    internal fun launchTTLJob(
        scopeName: String,
        delayTime: Long,
        onTTLUpdated: () -> Unit,
        onTTLNotUpdated: () -> Unit
    ) = CoroutineScope(dispatcherProvider.getDefault()).launch {
        // Cancelling the job during this delay means no refresh request is made.
        delay(delayTime)
        if (tryAndUpdateTTL(scopeName)) {
            onTTLUpdated.invoke()
        } else {
            onTTLNotUpdated.invoke()
        }
    }

    @VisibleForTesting
    internal suspend fun tryAndUpdateTTL(scopeName: String): Boolean {
        // Stays false unless applyUpdatedTtl sets it, so a failed request reports false.
        val ttlDidUpdate = Ref.BooleanRef()
        // The session is read from sessionInfo when the answer arrives, not when the job was
        // launched.
        val newTTL = withContext(dispatcherProvider.getIO()) {
            fetchNewTtl(this@SecondarySessionTimerUseCase, scopeName)
        }
        // Only a success with a later expiry extends the session. Any failure returns false.
        newTTL.onSuccess {
            applyUpdatedTtl(this, it as ScopedSessionTTLModel, scopeName, ttlDidUpdate)
        }
        return ttlDidUpdate.element
    }

    /**
     * Clamped at zero: an expiry 1000 ms in the past gives 0 rather than -1000.
     */
    private fun remainingMillis(expiry: Long): Long =
        (expiry - Calendar.getInstance().time.time).coerceAtLeast(DEFAULT_VALUE.toLong())

    data class SessionInfo(
        val token: String,
        val expirationTimestamp: Timestamp,
    )


    companion object {
        // Lower bound for remainingMillis.
        const val DEFAULT_VALUE = 0
    }
}
