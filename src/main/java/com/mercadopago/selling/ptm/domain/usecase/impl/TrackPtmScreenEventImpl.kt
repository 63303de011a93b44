/*
 * Declares a PtmObserveUseCase implementation holding a private PtmRepository, with an empty
 * companion object and no other members.
 */
package com.mercadopago.selling.ptm.domain.usecase.impl

import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmObserveUseCase

internal class TrackPtmScreenEventImpl(
    private val repository: PtmRepository,
) : PtmObserveUseCase {

    companion object
}
