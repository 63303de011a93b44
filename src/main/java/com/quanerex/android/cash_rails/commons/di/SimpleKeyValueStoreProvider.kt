package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * The store is scoped by the teamId from CommonsModule.
 */
internal object SimpleKeyValueStoreProvider: () -> SimpleKVS {

    override fun invoke(): SimpleKVS {
        return SimpleKVS(
            CommonsModule.teamId,
            false
        )
    }
}
