/*
 * Declares a PtmSaveUseCase implementation with no body, whose only state is a private
 * PtmRepository.
 */
package com.mercadopago.selling.ptm.domain.usecase.impl

import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmSaveUseCase

internal class PtmStateUseCaseImpl(
    private val repository: PtmRepository,
) : PtmSaveUseCase
