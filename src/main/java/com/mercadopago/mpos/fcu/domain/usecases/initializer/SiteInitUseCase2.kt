/*
 * Keeps a single LogRepo as a private constructor property; it has no methods.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo

class SiteInitUseCase2(
    private val siteRepository: LogRepo
) {
}
