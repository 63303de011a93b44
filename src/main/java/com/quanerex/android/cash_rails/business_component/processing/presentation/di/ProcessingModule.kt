/*
 * Gathers the storage pieces that processing uses: preferences, a team id, a key-value store, and
 * the consistency-validator local data source and repository. Each property is a Kotlin lazy
 * delegate in the default synchronized mode, so its provider runs once even when several threads
 * read it first.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import android.content.SharedPreferences
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Process-wide processing dependencies. Each is built by its provider on first read and shared
 * afterwards.
 */
internal object ProcessingModule {
    /**
     * A provider that throws leaves its property unset, so the next read runs it again. Any work a
     * provider does runs on the thread that reads the property first.
     */
    val provideSharedPreferences: SharedPreferences by lazy { ProvideSharedPreferences() }
    val providerTeamId: TeamId by lazy { ProviderTeamId() }
    val providerSimpleKVS: SimpleKVS by lazy { ProviderSimpleKVS() }
    val providerConsistencyValidatorLocalDataSource: ConsistencyValidatorLocalDataSource by
        lazy { ProviderConsistencyValidatorLocalDataSource() }
    val providerConsistencyValidatorLocalRepository: ConsistencyValidatorDataSourceImpl by
        lazy { ProviderConsistencyValidatorLocalRepository() }
}
