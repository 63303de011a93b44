/*
 * Builds TabRemoteDataSource per call over the TabApi instance exposed by TabDataModule.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.remote.TabRemoteDataSource

internal object ProvideTabRemoteDataSource : () -> TabRemoteDataSource {
    override fun invoke(): TabRemoteDataSource = TabRemoteDataSource(
        tabApi = TabDataModule.tabApi
    )
}
