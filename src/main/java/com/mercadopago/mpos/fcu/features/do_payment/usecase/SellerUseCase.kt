/*
 * Holds a StatusRepo as a public property and declares no methods.
 */
package com.mercadopago.mpos.fcu.features.do_payment.usecase

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo

class SellerUseCase(
    val sellerRepository: StatusRepo
) {
}
