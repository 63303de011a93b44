/*
 * Hands out a remove-session use case wired to ScopedSessionInstance's storage and config.
 */
package com.quanerex.android.authscopedsession.scopedsession.domain

import com.quanerex.android.authscopedsession.scopedsession.data.usecase.RemoveScopedSessionUseCase

internal object RemoveScopedSessionUseCaseProvider : () -> RemoveScopedSessionUseCase {
    /**
     * Nothing is cached here, so every invoke constructs a separate use case.
     */
    override fun invoke(): RemoveScopedSessionUseCase {
        return RemoveScopedSessionUseCase(
            ScopedSessionInstance.storage,
            ScopedSessionInstance.config
        )
    }
}
