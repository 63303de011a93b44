package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionBuilder
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.ScopedSessionTTLModel
import kotlin.jvm.internal.Ref

// Extends the scoped session only when the fetched expiry is later than the current one.
internal fun applyUpdatedTtl(state: SecondarySessionTimerUseCase,
                             model: ScopedSessionTTLModel,
                             scopeName: String,
                             ttlDidUpdate: Ref.BooleanRef) {
    // With no current token there is nothing to extend, and ttlDidUpdate stays untouched.
    val sessionToken = state.sessionInfo ?: return

    val currTime = sessionToken.expirationTimestamp.time
    val updatedTime = model.expireDate.time
    // An equal or earlier expiry leaves the session as is, so the TTL never shrinks.
    if (updatedTime > currTime) {
        val builder = ScopedSessionBuilder()
        builder.token = sessionToken.token
        // The builder takes the time left from now; the session then expires at updatedTime.
        builder.ttl = updatedTime - System.currentTimeMillis()
        state.scopedSessionInstance.saveSession(scopeName, builder)
        // The result goes out through the ref because the function returns Unit.
        ttlDidUpdate.element = true
    }
}
