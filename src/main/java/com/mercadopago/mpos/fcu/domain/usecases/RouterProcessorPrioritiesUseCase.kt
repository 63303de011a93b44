/*
 * Holds a LogRepository privately and declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases

import com.mercadopago.mpos.fcu.domain.repositories.LogRepository

class RouterProcessorPrioritiesUseCase(private val routerProcessorPrioritiesRepository: LogRepository)
