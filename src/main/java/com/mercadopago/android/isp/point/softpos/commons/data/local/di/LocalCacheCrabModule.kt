/*
 * Wires local persistence into the dependency graph: a storage data source built with the IO
 * dispatcher feeds a cache that also draws gson and the user session repository from
 * DataCrabModule, plus CommonUtils.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.mercadopago.android.isp.point.softpos.commons.data.cache.Cache
import com.mercadopago.android.isp.point.softpos.commons.data.datasource.local.LocalDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.di.DataCrabModule
import com.mercadopago.android.isp.point.softpos.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.local.LocalStorageDataSourceImpl
import com.mercadopago.android.isp.point.softpos.commons.utils.CommonUtils
import kotlinx.coroutines.Dispatchers

object LocalCacheCrabModule : CrabDiModule() {
    /**
     * Receives Dispatchers.IO, the coroutine dispatcher meant for blocking I/O.
     */
    val localStorageDataSource by factory<LocalStorageDataSource> {
        LocalStorageDataSourceImpl(Dispatchers.IO)
    }

    /**
     * Building this cache reads localStorageDataSource and DataCrabModule's gson and
     * userSessionRepository, so both modules must be able to supply them at that point.
     */
    val localCache by single<Cache> {
        LocalDataSource(
            localStorageDataSource,
            DataCrabModule.gson,
            DataCrabModule.userSessionRepository,
            CommonUtils
        )
    }
}
