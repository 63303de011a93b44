/*
 * Reads the stored session from the repository and records the read as a monitoring span named
 * AuthenticationLoadSessionAsync, returning the session unchanged, or null when the repository
 * returns null.
 */
package com.quanerex.android.authentication.session.domain.usecase

import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.monitoring.domain.factory.AMSpanFactory
import com.quanerex.android.authentication.session.domain.repository.SessionRepository

internal class LoadSessionsUseCase(
    private val sessionRepository: SessionRepository = SessionRepository(),
    private val amSpanFactory: AMSpanFactory = AMSpanFactory(
        LOAD_SESSION_OPERATION_NAME
    )
) {

    companion object {
        private const val LOAD_SESSION_OPERATION_NAME = "AuthenticationLoadSessionAsync"
    }

    suspend operator fun invoke(): Session? {
        val span = amSpanFactory.create()

        val session = sessionRepository.get()

        // Reached only when get() returns normally, so a thrown exception leaves the span
        // unfinished.
        span.finish()

        return session
    }
}
