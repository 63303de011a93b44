/*
 * Builds a CoreLocalDataSource from the given SellingCoreModule's dataSource, which is read on
 * every invoke rather than at construction.
 */
package com.mercadopago.selling.core.di

import com.mercadopago.selling.core.data.local.CoreLocalDataSource

internal class CoreLocalDataSourceFactory(
    private val outer: SellingCoreModule
) : () -> CoreLocalDataSource {

    override fun invoke(): CoreLocalDataSource = CoreLocalDataSource(
        configDataSource = outer.dataSource
    )

}
