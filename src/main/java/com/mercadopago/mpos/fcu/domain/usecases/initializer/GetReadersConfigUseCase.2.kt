/*
 * Schedules the readers-configuration job through JobRepository when it is invoked.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GetReadersConfigUseCase(
    private val readersConfigurationRepository: JobRepository
) {

    /**
     * coroutineScope waits for the launched child, so invoke returns only after schedule finishes.
     * A failure in schedule reaches the caller.
     */
    suspend operator fun invoke(): Unit = coroutineScope {
        launch {
           readersConfigurationRepository.schedule()
        }
    }
}
