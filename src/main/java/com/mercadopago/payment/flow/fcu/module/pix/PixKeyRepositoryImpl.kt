/*
 * Creates the seller's PIX key with one PixApi call and reports only whether it succeeded.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

/**
 * Creates the seller's PIX key through [PixApi].
 */
class PixKeyRepositoryImpl(
    private val pixApi: PixApi = RetrofitClient.createService(PixApi::class.java)
) : PixKeyRepository {

    /**
     * A null response or a response that is not successful gives false.
     */
    override suspend fun createPixKey(): Boolean = pixApi.createPixKey()?.isSuccessful == true
}
