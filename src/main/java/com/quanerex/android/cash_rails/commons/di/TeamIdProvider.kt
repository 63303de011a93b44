package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.local.storage.catalog.StorageCatalog

internal object TeamIdProvider : () -> StorageCatalog {

    /**
     * SimpleKeyValueStoreProvider builds its store from this catalog, so changing the id changes
     * the storage scope.
     */
    private const val TEAM_ID = "cashRailsId"

    override fun invoke(): StorageCatalog {
        return StorageCatalog(
            TEAM_ID
        )
    }
}
