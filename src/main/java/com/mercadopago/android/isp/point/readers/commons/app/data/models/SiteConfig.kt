/*
 * Pairs a list of reader configurations with amount limits, read by Gson from the "readers" and
 * "amounts" keys, and can be Java-serialized.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SiteConfig(
    @SerializedName("readers") val readersList: List<ReaderConfig>,
    @SerializedName("amounts") val amount: Amount
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Builds a new ReadersList from readersList on every access.
     */
    val readerConfig: ReadersList
        get() = ReadersList(readersList)
}
