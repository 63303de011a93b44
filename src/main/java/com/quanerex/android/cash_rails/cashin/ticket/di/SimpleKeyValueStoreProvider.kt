/*
 * Opens a SimpleKVS on the storage catalog held in TicketDataModule.teamId;
 * VersionToCreateTicketDataSourceProvider reads it as simpleKeyValueStore.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

internal object SimpleKeyValueStoreProvider : () -> SimpleKVS {

    override operator fun invoke(): SimpleKVS {
        val catalog = TicketDataModule.teamId.value
        return SimpleKVS(catalog, false)
    }
}
