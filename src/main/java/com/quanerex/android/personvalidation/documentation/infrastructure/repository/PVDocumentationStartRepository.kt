/*
 * Passes check-step requests straight to its own PVDocumentationStartDataSource and returns that
 * source's Result unchanged, adding no caching, retry or mapping of its own.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.repository

import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse
import com.quanerex.android.personvalidation.documentation.infrastructure.source.PVDocumentationStartDataSource

class PVDocumentationStartRepository {

    private val dataSource = PVDocumentationStartDataSource()

    suspend fun checkStep(
        headers: LinkedHashMap<String, String?>,
        params: Map<String, String?>
    ): Result<PVPersonValidationResponse> = dataSource.getCheckStep(headers, params)
}
