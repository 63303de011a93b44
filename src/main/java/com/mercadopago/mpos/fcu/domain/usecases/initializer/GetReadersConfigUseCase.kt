/*
 * Fetches the readers configuration from the JobRepository inside coroutineScope, which returns
 * the block's result only after any child coroutines it starts have completed.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.repositories.getReadersResult
import kotlinx.coroutines.coroutineScope

class GetReadersConfigUseCase(val readersConfigurationRepository: JobRepository) {
    suspend operator fun invoke() = coroutineScope {
        readersConfigurationRepository.getReadersResult()
    }
}
