/*
 * Declares the processor priorities use case, constructed from a MultiAcquirerContract repository
 * passed in as its only dependency.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.multiadquirience

import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.multiadquirience.MultiAcquirerContract

class ProcessorPrioritiesUseCase(routerProcessorPrioritiesRepository: MultiAcquirerContract)
