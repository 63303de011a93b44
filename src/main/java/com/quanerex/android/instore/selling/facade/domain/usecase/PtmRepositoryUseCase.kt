/*
 * Takes a PtmRepository as a plain constructor parameter and stores no property.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.ptm.domain.PtmRepository

class PtmRepositoryUseCase(
    ptmRepository: PtmRepository
)
