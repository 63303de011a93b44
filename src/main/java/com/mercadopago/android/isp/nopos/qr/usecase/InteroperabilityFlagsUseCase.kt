/*
 * Keeps a QRRepository in a constructor property and declares no methods.
 */
package com.mercadopago.android.isp.nopos.qr.usecase

import com.mercadopago.android.isp.nopos.qr.repositories.QRRepository

class InteroperabilityFlagsUseCase(
    private val flagsRepository: QRRepository
) {

}
