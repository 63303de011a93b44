/*
 * Bundles a session repository with a scoped-session tracker; it has no methods, so holders use
 * the two properties directly.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.usecase

import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository
import com.quanerex.android.authscopedsession.scopedsession.tracking.ScopedSessionTracker

internal class ExpireSessionUseCase(val repository: ScopedSessionRepository, val scopedSessionTracker: ScopedSessionTracker)
