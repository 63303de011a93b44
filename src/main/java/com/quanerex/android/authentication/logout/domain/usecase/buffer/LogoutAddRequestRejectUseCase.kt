/*
 * Passes the request fixed at construction to the repository's add when invoked, and returns that
 * call's result unchanged.
 */
package com.quanerex.android.authentication.logout.domain.usecase.buffer

import com.quanerex.android.authentication.logout.infrastructure.repository.RequestRejectedRepository
import okhttp3.Request

internal class LogoutAddRequestRejectUseCase(private val repository: RequestRejectedRepository, private val request: Request) {
    internal operator fun invoke() = repository.add(request)
}
