/*
 * Exposes document-model loading as a callable use case that forwards the nullable process type to
 * an injectable repository, which defaults to PVVanillaDocumentModelRepository.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.business

import com.quanerex.android.personvalidation.onboarding.infrastructure.repository.DocumentChallengeVanillaRepository
import com.quanerex.android.personvalidation.onboarding.infrastructure.repository.PVVanillaDocumentModelRepository

class PVVanillaDocumentModelUseCase(
    private val documentChallengeVanillaRepository: DocumentChallengeVanillaRepository = PVVanillaDocumentModelRepository()
) {
    /**
     * Must be called from a coroutine; the repository's result is returned unchanged.
     */
    suspend operator fun invoke(processType: String?) =
        documentChallengeVanillaRepository(processType)
}
