/*
 * Queries the Pix status through the repository's QR Pix seller service; the instance holds no
 * parameters, so it only forwards one suspend call.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.module.pix.PixStatus
import retrofit2.Response

internal class QRPixV2SellerRepositoryImplGetPixStatus2(private val repository: QRPixV2SellerRepositoryImpl) {

    suspend operator fun invoke(): Response<PixStatus> {
        return repository.qrPixV2SellerService.getPixStatusCoroutine()
    }

}
