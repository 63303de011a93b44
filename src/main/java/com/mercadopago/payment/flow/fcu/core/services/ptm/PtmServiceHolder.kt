/*
 * Holds a PtmService, resolved from the ServiceLocator unless one is passed in.
 */
package com.mercadopago.payment.flow.fcu.core.services.ptm

import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

class PtmServiceHolder(
    val ptmService: PtmService = ServiceLocator.resolve(PtmService::class.java, null)
)
