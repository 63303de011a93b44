package com.quanerex.android.authentication.logout.domain.usecase.status

import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.usecase.strategy.LogoutHandleResponseUseCaseInterface

/**
 * Always ends the flow as a failure and never reports success.
 */
class LogoutSkippedUseCase(private val callback: LogoutCallback) : LogoutHandleResponseUseCaseInterface {

    /**
     * The fixed message tells callers the skip came from an earlier rejection.
     */
    override fun invoke() = callback.failure(
        Error(DEFAULT_ERROR)
    )

    companion object {
        private const val DEFAULT_ERROR = "Auth: logout was skipped by previous rejected location."
    }
}
