/*
 * Returns a StorageCatalog built from a fixed string; SimpleKeyValueStoreProvider reads it through
 * TicketDataModule.teamId.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.local.storage.catalog.StorageCatalog

internal object TeamIdProvider : () -> StorageCatalog{

    override operator fun invoke(): StorageCatalog {
        return StorageCatalog("cashRailsId")
    }
}
