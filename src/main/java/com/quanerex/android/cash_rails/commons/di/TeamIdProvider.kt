package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.local.storage.catalog.TeamId

internal object TeamIdProvider : () -> TeamId {

    /**
     * The cash-rails team id ("cashRailsId") that SimpleKeyValueStoreProvider's store is scoped by.
     * Team ids match by identity, so the one CommonsModule instance is handed out.
     */
    override fun invoke(): TeamId {
        return CommonsModule.teamId
    }
}
