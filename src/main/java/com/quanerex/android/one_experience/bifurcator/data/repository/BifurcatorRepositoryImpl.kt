/*
 * Fetches a bifurcator screen through the service and hands the raw REST result to the inherited
 * toResult for conversion.
 */
package com.quanerex.android.one_experience.bifurcator.data.repository

import com.quanerex.android.one_experience.bifurcator.data.service.BifurcatorService
import com.quanerex.android.one_experience.commons.data.remote.ApiResultMapper

internal class BifurcatorRepositoryImpl(
    private val service: BifurcatorService
) : BifurcatorRepository, ApiResultMapper() {

    /**
     * The return type is inferred from toResult, and a null queryMap is passed straight through.
     */
    override suspend fun getBifurcator(screenId: String, queryMap: Map<String, String>?) = toResult(
        service.fetchBifurcator(screenId, queryMap)
    )
}
