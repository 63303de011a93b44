/*
 * Declares a PtmDeleteUseCase implementation with no body, built from a PtmRepository kept as a
 * private property and a FirstPaymentSystemUseCase taken only as a constructor parameter.
 */
package com.mercadopago.selling.ptm.domain.usecase.impl

import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmDeleteUseCase

internal class TrackPtmFrictionEventImpl(
    private val repository: PtmRepository,
    getPaymentSystemId: FirstPaymentSystemUseCase,
) : PtmDeleteUseCase
