/*
 * Builds a VersionToCreateTicketDataSource from the module's SimpleKVS and a coroutine dispatcher
 * taken from CommonsDiModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.local.VersionToCreateTicketDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object VersionToCreateTicketDataSourceProvider : () -> VersionToCreateTicketDataSource {

    override operator fun invoke(): VersionToCreateTicketDataSource {
        // SimpleKeyValueStoreProvider opens this store on the catalog from
        // TicketDataModule.teamId.
        val kvs = TicketDataModule.simpleKeyValueStore.value
        val ioCoroutine = CommonsDiModule.coroutineDispatcher()
        return VersionToCreateTicketDataSource(kvs, ioCoroutine)
    }
}
