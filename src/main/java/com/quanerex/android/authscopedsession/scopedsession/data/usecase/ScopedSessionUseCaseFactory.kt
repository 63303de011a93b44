/*
 * Builds a SaveSessionUseCase from the given repository and tracker at construction and keeps it
 * privately; the arguments themselves are not kept as properties.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.usecase

import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository
import com.quanerex.android.authscopedsession.scopedsession.tracking.ScopedSessionTracker

internal class ScopedSessionUseCaseFactory(repository: ScopedSessionRepository, scopedSessionTracker: ScopedSessionTracker) {
    private val saveSessionUseCase = SaveSessionUseCase(repository, scopedSessionTracker)
}
