/*
 * Builds the GetImageBarCodeBase64 use case around the crowding remote service from
 * CrowdingRemoteModule. It is the only provider in this package that draws on that module.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.domain.GetImageBarCodeBase64
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteModule

internal object ProvideGetImageBarCodeBase64 : () -> GetImageBarCodeBase64 {
    override fun invoke(): GetImageBarCodeBase64 {
        return GetImageBarCodeBase64(
            crowdingRemoteService = CrowdingRemoteModule.crowdingRemoteService
        )
    }
}
