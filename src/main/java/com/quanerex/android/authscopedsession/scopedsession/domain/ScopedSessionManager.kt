/*
 * Stores one session per scope in memory, hands out its token while it is unexpired, and clears
 * everything on the logout event. Reads and saves go through one shared repository and tracker;
 * the lazily created use case objects serve as receivers, so their repository and tracker
 * properties are what the code reads. Missing, expired and empty-scope cases come back as failed
 * Results rather than being thrown, and only successful reads and saves are tracked.
 */
package com.quanerex.android.authscopedsession.scopedsession.domain

import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.ExpireSessionUseCase
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.GetSessionUseCase
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.LogoutEventListener
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.SaveSessionUseCase
import com.quanerex.android.authscopedsession.scopedsession.domain.exception.EmptyScopeException
import com.quanerex.android.authscopedsession.scopedsession.domain.exception.ExpiredSessionException
import com.quanerex.android.authscopedsession.scopedsession.domain.exception.NonExistentSessionException
import com.quanerex.android.authscopedsession.scopedsession.tracking.ScopedSessionTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import java.sql.Timestamp

object ScopedSessionManager {

    private const val LOGOUT_EVENT = "auth_logout"

    private const val PATH_GET_SESSION = "/scoped_session/single/get"

    private const val PATH_SAVE_SESSION = "/scoped_session/single/save"

    /**
     * Shared by every use case and by the logout listener, so a logout clears what getSession and
     * saveSession see.
     */
    internal val repository = ScopedSessionRepository()

    internal val tracker = ScopedSessionTracker()

    /**
     * Created on first use; each one receives the same repository and tracker as the object's own
     * fields.
     */
    private val saveSessionUseCase by lazy { SaveSessionUseCase(repository, tracker) }

    private val getSessionUseCase by lazy { GetSessionUseCase(repository, tracker) }

    private val expireSessionUseCase by lazy { ExpireSessionUseCase(repository, tracker) }

    private val clearSessionUseCase by lazy { LogoutEventListener(repository) }

    private val trackingUseCase by lazy { ScopedSessionTracker() }

    /**
     * An absent scope fails with NonExistentSessionException, and a session past its expiry fails
     * with ExpiredSessionException; otherwise the token and expiry date are returned. For example,
     * a session expiring at 10:00 that is read at 10:01 is dropped and fails, while a read exactly
     * at 10:00 still succeeds because the test is strictly greater.
     */
    fun getSession(scope: String): Result<Pair<String, Timestamp>> =
            getSessionUseCase.run {
                val memoryDataSource = repository.memoryDataSource
                val session = memoryDataSource.sessions[scope]
                if (session != null) {
                    // An expired session is removed from memory instead of being returned
                    if (Timestamp(System.currentTimeMillis()) > session.expiredDate) {
                        // Because the session is removed, a second read of the same scope reports
                        // NonExistentSessionException rather than expired again.
                        memoryDataSource.sessions.remove(scope)
                        Result.failure<Pair<String, Timestamp>>(ExpiredSessionException())
                    } else {
                        // Only reads that return a session are tracked.
                        scopedSessionTracker.trackScopedEvent(scope, PATH_GET_SESSION)

                        val data = Pair(session.token, session.expiredDate)
                        Result.success(data)
                    }
                } else {
                    val emptyError = Result.failure<Pair<String, Timestamp>>(
                            NonExistentSessionException()
                    )
                    emptyError
                }
            }

    /**
     * Builds the session and stores it under the scope, replacing any earlier session for that
     * scope, then returns its expiry date. An empty scope fails with EmptyScopeException before
     * the builder runs. A TrackableException is returned as a failure, and other exceptions
     * propagate.
     */
    fun saveSession(scope: String,
                    sessionBuilder: ScopedSessionBuilder): Result<Timestamp> {
        saveSessionUseCase.run {
            return try {
                // Only the empty string is rejected; a blank scope such as a single space is
                // accepted.
                val nonEmptyScope = scope.takeIf { it.isNotEmpty() }
                if (nonEmptyScope != null) {
                    val session = sessionBuilder.build()
                    repository.memoryDataSource.sessions[nonEmptyScope] = session
                    scopedSessionTracker.trackScopedEvent(scope, PATH_SAVE_SESSION)
                    Result.success(session.expiredDate)
                } else {
                    Result.failure(EmptyScopeException())
                }
            } catch (e: TrackableException) {
                Result.failure(e)
            }
        }
    }

    /**
     * Runs once, when the object is first accessed, registering a listener bound to the shared
     * repository under the logout event.
     */
    init {
        com.quanerex.android.commons.data.dispatcher.EventBus.register(LOGOUT_EVENT, LogoutEventListener(repository))
    }
}
