/*
 * Provides the LocalStorageDataSource binding by constructing that same class directly, with no
 * dependencies, on every call.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource

internal object LocalStorageDataSourceProvider :
    (DependencyResolver) -> LocalStorageDataSource {

    override fun invoke(resolver: DependencyResolver): LocalStorageDataSource =
        LocalStorageDataSource()
}
