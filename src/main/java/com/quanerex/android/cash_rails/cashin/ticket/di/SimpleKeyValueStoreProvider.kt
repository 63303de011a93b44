package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.local.storage.simpleKVS.SimpleKeyValueStore

internal object SimpleKeyValueStoreProvider : () -> SimpleKeyValueStore {

    override operator fun invoke(): SimpleKeyValueStore {
        // The store is scoped to the catalog held by TicketDataModule.teamId.
        val catalog = TicketDataModule.teamId.value
        return SimpleKeyValueStore(catalog, false)
    }
}
