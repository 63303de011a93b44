/*
 * Packages one validation call as a callable object. Invoking it treats the repository's source as
 * a ValidationDataSource and validates with the stored request builder.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrtoken.infrastructure.repository

import com.quanerex.android.security_two_fa.totpinapp.qrtoken.domain.data.entities.builder.ValidationRequestBuilder
import com.quanerex.android.security_two_fa.totpinapp.qrtoken.domain.data.source.ValidationDataSource
import kotlinx.coroutines.CoroutineScope

internal class ValidationValidateLambda(
    private val repository: ValidationRepository,
    private val requestBuilder: ValidationRequestBuilder
) {
    /**
     * Returns Unit. A failed cast or an exception from validate propagates to the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (repository.source as ValidationDataSource).validate(requestBuilder)
    }
}
