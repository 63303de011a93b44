/*
 * Holds a reference to one session repository so it can be passed around.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.usecase

import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository

internal class SessionRepositoryHolder(val repository: ScopedSessionRepository) {

    companion object
}
