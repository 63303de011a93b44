/*
 * Declares a dependency module with one factory binding whose lambda builds a
 * LocalStorageDataSource with no arguments.
 */
package com.mercadopago.android.isp.point.commons.contracts.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource

object DataSourceCrabModule : DependencyModule() {

    val localStorageDataSource = factory {
        LocalStorageDataSource()
    }
}
