/*
 * Exposes a PixStatusStorage that the initializer uses to store the PIX status.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage

class SetPixV2StatusUseCase(val pixV2Repository: PixStatusStorage) {
}
