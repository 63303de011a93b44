/*
 * Serves a vanilla document's camera model to callers of DocumentChallengeVanillaRepository by
 * delegating to a datasource, which defaults to a PVVanillaDocumentModelDatasource with its own
 * default collaborators.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.repository

import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.onboarding.infrastructure.source.PVVanillaDocumentModelDatasource
import com.quanerex.android.personvalidation.onboarding.infrastructure.source.VanillaDocumentModelDatasource

internal class PVVanillaDocumentModelRepository(
    private val vanillaDocumentModelDatasource: VanillaDocumentModelDatasource = PVVanillaDocumentModelDatasource()
) : DocumentChallengeVanillaRepository {

    override suspend fun getVanillaDocumentModel(
        vanillaDocumentId: String?
    ): Result<PVCameraResponse.Model> {
        // The datasource's Result comes back unchanged, so its success value and failure
        // exceptions pass straight through, and a null id is forwarded as is.
        return vanillaDocumentModelDatasource.getVanillaDocumentModel(vanillaDocumentId)
    }
}
