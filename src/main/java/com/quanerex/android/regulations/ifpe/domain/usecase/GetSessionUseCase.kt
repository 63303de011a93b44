/*
 * Wraps a RegulationRepository as its sole dependency and declares nothing else.
 */
package com.quanerex.android.regulations.ifpe.domain.usecase

import com.quanerex.android.regulations.ifpe.domain.repository.RegulationRepository

class GetSessionUseCase(
    private val getSessionRepository: RegulationRepository
) {

}
