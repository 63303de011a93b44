/*
 * Supplies an extend-expiration use case on demand, built from the storage and config that
 * ScopedSessionInstance holds when called.
 */
package com.quanerex.android.authscopedsession.scopedsession.domain

import com.quanerex.android.authscopedsession.scopedsession.data.usecase.ExtendExpirationScopedSessionUseCase

internal object ExtendExpirationScopedSessionUseCaseProvider : () -> ExtendExpirationScopedSessionUseCase {
    /**
     * Both properties are read on every call, not once when the object is created.
     */
    override fun invoke(): ExtendExpirationScopedSessionUseCase {
        return ExtendExpirationScopedSessionUseCase(
            ScopedSessionInstance.storage,
            ScopedSessionInstance.config
        )
    }
}
