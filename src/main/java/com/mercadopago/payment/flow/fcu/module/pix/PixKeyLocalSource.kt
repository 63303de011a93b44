package com.mercadopago.payment.flow.fcu.module.pix

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

/**
 * Keeps on the device whether the seller's PIX key was created, so the creation screens are not
 * offered again.
 */
class PixKeyLocalSource(private val dataSource: AdviceDataSourceFactory) {

    fun isPixKeyCreated(): Boolean = dataSource.getBoolean(PIX_KEY_CREATED, false)

    fun setPixKeyCreated(created: Boolean) {
        dataSource.putBoolean(PIX_KEY_CREATED, created)
    }

    companion object {
        const val PIX_KEY_CREATED = "PIX_KEY_CREATED"
    }
}
