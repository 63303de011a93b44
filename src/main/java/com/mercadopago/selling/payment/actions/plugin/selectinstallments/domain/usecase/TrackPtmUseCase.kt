/*
 * Holds a PtmUpdateUseCase, visible only inside its module, with no methods.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase

import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase

internal class TrackPtmUseCase(
    private val trackPtmEvent: PtmUpdateUseCase
)
