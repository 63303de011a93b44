/*
 * Fetches the version blacklist from the configuration service through the network helper.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.domain.repository.ReceiptRepository
import com.mercadopago.payment.flow.fcu.core.services.ConfigurationService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

internal class VersionBlacklistRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val versionBlacklistService: ConfigurationService
    ) : ReceiptRepository {

    /**
     * Unlike the other repositories here, the caller picks the dispatcher on each call instead of
     * fixing it at construction, so no default applies.
     */
    override suspend fun getVersionBlacklist(dispatcher: CoroutineDispatcher) = networkHelper.apiCall(dispatcher) {
        versionBlacklistService.getVersionBlackList()
    }
}
