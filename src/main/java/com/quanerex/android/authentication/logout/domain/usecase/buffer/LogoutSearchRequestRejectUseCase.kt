/*
 * Looks up the request fixed at construction through the repository's search when invoked;
 * LogoutActionExecutionUseCase treats a true result as the SKIPPED case.
 */
package com.quanerex.android.authentication.logout.domain.usecase.buffer

import com.quanerex.android.authentication.logout.infrastructure.repository.RequestRejectedRepository
import okhttp3.Request

internal class LogoutSearchRequestRejectUseCase(private val repository: RequestRejectedRepository, private val request: Request) {
    internal operator fun invoke() = repository.search(request)
}
