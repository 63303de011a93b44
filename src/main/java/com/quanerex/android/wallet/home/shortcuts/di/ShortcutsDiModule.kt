/*
 * Wires the shortcuts data layer: the repository wraps the remote data source, which wraps the API
 * taken from DependencyProvider.
 */
package com.quanerex.android.wallet.home.shortcuts.di

import com.quanerex.android.wallet.home.sections.tabs.DependencyProvider
import com.quanerex.android.wallet.home.shortcuts.data.ShortcutsApi
import com.quanerex.android.wallet.home.shortcuts.data.datasource.ShortcutsDataSource
import com.quanerex.android.wallet.home.shortcuts.data.datasource.ShortcutsRemoteDataSourceImpl
import com.quanerex.android.wallet.home.shortcuts.data.repository.ShortcutsRepository
import com.quanerex.android.wallet.home.shortcuts.data.repository.ShortcutsRepositoryImpl

internal class ShortcutsDiModule {

    companion object {
        const val ZERO = 0
    }

    /**
     * Nothing is built until repository is first read; that read creates the data source, which
     * fetches the API once per module instance.
     */
    private val apiProvider: ShortcutsApi by lazy { DependencyProvider.provideShortcutsApi() }

    private val remoteDataSource: ShortcutsDataSource by lazy {
        ShortcutsRemoteDataSourceImpl(apiProvider)
    }

    val repository: ShortcutsRepository by lazy {
        ShortcutsRepositoryImpl(remoteDataSource)
    }
}
