/*
 * Stores one PixStatusStorage in a private property and declares no methods.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage

class PixV2InitUseCase(
    private val pixV2Repository: PixStatusStorage
) {
}
