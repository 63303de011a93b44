/*
 * Wraps the CashLegacyApi held in CrowdingRemoteModule.cashLegacyApi in a new
 * CrowdingRemoteService on every invoke.
 */
package com.quanerex.android.cash_rails.commons.crowding.remote.di

import com.quanerex.android.cash_rails.commons.crowding.remote.CrowdingRemoteService

internal object CashLegacyRemoteDataSourceProvider : () -> CrowdingRemoteService {

    override fun invoke(): CrowdingRemoteService {
        return CrowdingRemoteService(
            CrowdingRemoteModule.cashLegacyApi.value
        )
    }
}
