/*
 * Bundles a repository and tracker; ScopedSessionManager.saveSession runs inside it to store a
 * built session and track the save.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.usecase

import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository
import com.quanerex.android.authscopedsession.scopedsession.tracking.ScopedSessionTracker

internal class SaveSessionUseCase(val repository: ScopedSessionRepository, val scopedSessionTracker: ScopedSessionTracker)
