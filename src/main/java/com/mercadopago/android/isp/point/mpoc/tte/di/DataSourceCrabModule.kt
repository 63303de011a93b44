/*
 * Declares a factory definition that builds LocalStorageDataSource with its no-argument
 * constructor; RepositoryCrabModule obtains it through get().
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.mpoc.tte.data.LocalStorageDataSource

internal object DataSourceCrabModule : DependencyModule() {

    internal val localStorageDataSource = factory<LocalStorageDataSource> {
        LocalStorageDataSource()
    }
}
