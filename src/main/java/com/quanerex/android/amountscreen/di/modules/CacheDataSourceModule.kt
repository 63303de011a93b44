/*
 * Keeps the amount screen database and creates the screen-configuration cache data source from its
 * DAO on first read, then reuses that one instance.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.data.cache.AmountScreenDatabase
import com.quanerex.android.amountscreen.data.cache.ScreenConfigurationCacheDataSource

internal class CacheDataSourceModule(val amountScreenDatabase: AmountScreenDatabase) {

    val screenConfigurationCacheDataSource =
        lazy { ScreenConfigurationCacheDataSource(amountScreenDatabase.screenConfigurationDao()) }
}
