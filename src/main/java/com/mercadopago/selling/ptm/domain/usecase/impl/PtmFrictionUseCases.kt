/*
 * Groups a PtmFetchUseCase and a PtmDeleteUseCase as public properties so both can be injected
 * together.
 */
package com.mercadopago.selling.ptm.domain.usecase.impl

import com.mercadopago.selling.ptm.domain.usecase.PtmDeleteUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase

internal class PtmFrictionUseCases(
    val hasPTMTrack: PtmFetchUseCase,
    val trackPtmFrictionEvent: PtmDeleteUseCase,
)
