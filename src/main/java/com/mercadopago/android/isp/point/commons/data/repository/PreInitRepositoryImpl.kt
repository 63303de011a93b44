/*
 * Fetches pre-init data for the given device types on the IO dispatcher.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.service.remote.PreInitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreInitRepositoryImpl(
    private val preInitService: PreInitService
) : TerminalRepository {

    override suspend fun getPreInit(deviceTypes: List<String>) =
        withContext(Dispatchers.IO) {
            // runCatching turns any throwable, cancellation included, into a failed Result instead
            // of throwing.
            runCatching { preInitService.getPreInit(deviceTypes) }
        }
}
