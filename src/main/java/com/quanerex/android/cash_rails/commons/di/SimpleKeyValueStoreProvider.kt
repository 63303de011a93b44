package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.local.storage.simpleKVS.SimpleKeyValueStore

/**
 * The store is scoped by the teamId catalog from CommonsDiModule.
 */
internal object SimpleKeyValueStoreProvider: () -> SimpleKeyValueStore {

    override fun invoke(): SimpleKeyValueStore {
        return SimpleKeyValueStore(
            CommonsDiModule.teamId.value,
            false
        )
    }
}
