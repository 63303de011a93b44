/*
 * Acts as a no-argument factory for the get-session use case, passing it ScopedSessionInstance's
 * storage and config.
 */
package com.quanerex.android.authscopedsession.scopedsession.domain

import com.quanerex.android.authscopedsession.scopedsession.data.usecase.GetScopedSessionUseCase

internal object GetScopedSessionUseCaseProvider : () -> GetScopedSessionUseCase {
    /**
     * Returns a new instance on each call.
     */
    override fun invoke(): GetScopedSessionUseCase {
        return GetScopedSessionUseCase(
            ScopedSessionInstance.storage,
            ScopedSessionInstance.config
        )
    }
}
