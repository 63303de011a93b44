/*
 * Callable provider that yields a save-session use case built on ScopedSessionInstance's storage
 * and config.
 */
package com.quanerex.android.authscopedsession.scopedsession.domain

import com.quanerex.android.authscopedsession.scopedsession.data.usecase.SaveScopedSessionUseCase

internal object SaveScopedSessionUseCaseProvider : () -> SaveScopedSessionUseCase {
    /**
     * Callers get a new use case each time, built from the shared instance's values at that
     * moment.
     */
    override fun invoke(): SaveScopedSessionUseCase {
        return SaveScopedSessionUseCase(
            ScopedSessionInstance.storage,
            ScopedSessionInstance.config
        )
    }
}
