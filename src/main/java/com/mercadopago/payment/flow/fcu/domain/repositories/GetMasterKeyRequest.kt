/*
 * Fetches an encryption key for one product and key description through the repository's payment
 * service.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.entities_fcu.data.EncryptionKey
import com.mercadopago.payment.flow.fcu.core.vo.security.KeyInfo2
import retrofit2.Response

internal class GetMasterKeyRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val productId: String,
    private val keyInfo: KeyInfo2
) {
    /**
     * Each call repeats the same captured request and returns the Response without checking its
     * status.
     */
    suspend operator fun invoke(): Response<EncryptionKey> {
        return repository.paymentService.getEncryptionKey(productId, keyInfo)
    }
}
