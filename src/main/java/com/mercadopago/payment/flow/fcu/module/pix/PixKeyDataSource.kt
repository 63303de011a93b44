package com.mercadopago.payment.flow.fcu.module.pix

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

/**
 * The PIX status the backend last reported, kept as JSON in the shared data source.
 */
class PixKeyDataSource(
    private val dataSource: AdviceDataSourceFactory,
    private val gson: Gson
) {

    /**
     * Null when nothing was stored yet.
     */
    fun getPixStatus(): PixStatus? =
        dataSource.getString(PIX_STATUS, null)?.let { gson.fromJson(it, PixStatus::class.java) }

    fun savePixStatus(status: PixStatus?) {
        if (status == null) {
            dataSource.remove(PIX_STATUS)
        } else {
            dataSource.putString(PIX_STATUS, gson.toJson(status))
        }
    }

    companion object {
        const val PIX_STATUS = "PIX_KEY_STATUS"
    }
}
