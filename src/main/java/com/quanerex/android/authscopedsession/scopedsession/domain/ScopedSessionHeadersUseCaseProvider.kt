/*
 * Provides the headers use case, which receives only ScopedSessionInstance's storage and, unlike
 * the other providers here, no config.
 */
package com.quanerex.android.authscopedsession.scopedsession.domain

import com.quanerex.android.authscopedsession.scopedsession.data.usecase.GetScopedSessionHeadersUseCase

internal object ScopedSessionHeadersUseCaseProvider : () -> GetScopedSessionHeadersUseCase {
    /**
     * Builds a new instance on each call.
     */
    override fun invoke(): GetScopedSessionHeadersUseCase {
        return GetScopedSessionHeadersUseCase(
            ScopedSessionInstance.storage
        )
    }
}
