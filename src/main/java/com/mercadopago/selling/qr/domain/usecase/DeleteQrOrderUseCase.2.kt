/*
 * Deletes the cached QR order on the server, if there is one, through the concrete repository's
 * local and remote sources.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.qr.data.repository.QrPaymentRepositoryImpl
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository

class DeleteQrOrderUseCase(
    private val repository: QrPaymentRepository
) {
    suspend operator fun invoke() {
        val impl = repository as QrPaymentRepositoryImpl
        val data = impl.localDataSource.responseData

        if (data != null) {
            // The cache is cleared before the remote call, so a repeated call does nothing even if
            // deletion throws.
            impl.localDataSource.responseData = null
            impl.remoteDataSource.deleteOrder(data.orderId)
        }
    }
}
