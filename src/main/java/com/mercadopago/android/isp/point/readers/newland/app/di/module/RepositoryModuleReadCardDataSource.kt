/*
 * Produces a fresh ReadCardDataSource on each call through its no-argument constructor, taking
 * nothing from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.ReadCardDataSource

internal object RepositoryModuleReadCardDataSource : () -> ReadCardDataSource {
    override fun invoke(): ReadCardDataSource = ReadCardDataSource()
}
