/*
 * Looks up card BIN entries in a JSON list bundled as a raw resource. The file is read through an
 * injected reader, and each entry is parsed with Gson.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository

import com.google.gson.Gson
import com.mercadopago.selling.unifiedpaymentv2.ResourceIds
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.LocalBinDto
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

class LocalBinRepositoryImpl(
    private val gson: Gson,
    private val readFileFromRaw: (resourceId: Int) -> String,
    private val dispatchersProvider: DispatcherProvider
) : PaymentMethodsRepository {

    /**
     * Runs on the IO dispatcher because reading and parsing the file block. The whole list is
     * re-read and parsed on every call. It returns the first entry whose bin equals the argument
     * exactly, or null if none matches.
     */
    suspend fun getLocalBin(bin: String): LocalBinDto? = withContext(dispatchersProvider.ioDispatcher) {
        val resourceId = ResourceIds.isp_sf_unified_payment_v2_mlc_bins
        val json = readFileFromRaw(resourceId)
        val localBins: Array<LocalBinDto> = gson.fromJson(json, Array<LocalBinDto>::class.java)
        localBins.toList().firstOrNull { it.bin == bin }
    }
}
