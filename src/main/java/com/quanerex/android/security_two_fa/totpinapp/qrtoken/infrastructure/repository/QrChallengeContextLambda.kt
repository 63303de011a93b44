/*
 * Packages one context fetch as a callable object. Invoking it treats the repository's source as a
 * ContextDataSource and fetches a ContextResponse with the builder given at construction.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrtoken.infrastructure.repository

import com.quanerex.android.security_two_fa.totpinapp.qrtoken.domain.data.entities.builder.ContextRequestBuilder
import com.quanerex.android.security_two_fa.totpinapp.qrtoken.domain.data.source.ContextDataSource
import com.quanerex.android.security_two_fa.totpinapp.qrtoken.domain.data.source.ContextResponse
import kotlinx.coroutines.CoroutineScope

internal class QrChallengeContextLambda(
    private val repository: ContextRepository,
    private val contextRequestBuilder: ContextRequestBuilder
) {
    /**
     * If repository.source is not a ContextDataSource, the cast throws ClassCastException before
     * any fetch starts.
     */
    suspend operator fun invoke(scope: CoroutineScope): ContextResponse =
        (repository.source as ContextDataSource).fetchContext(contextRequestBuilder)
}
