/*
 * Bundles a repository and tracker; ScopedSessionManager.getSession runs inside it, reading the
 * session map and tracking through these two properties.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.usecase

import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository
import com.quanerex.android.authscopedsession.scopedsession.tracking.ScopedSessionTracker

internal class GetSessionUseCase(val repository: ScopedSessionRepository, val scopedSessionTracker: ScopedSessionTracker)
