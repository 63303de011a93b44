/*
 * Builds ReaderTables on each call from the Context the DependencyContainer supplies, the same
 * type that BaseModuleApplicationContext returns.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import android.content.Context
import com.mercadopago.android.isp.point.readers.newland.app.commons.tables.ReaderTables
import com.mercadopago.selling.di.impl.DependencyContainer

internal object RepositoryModuleReaderTables : () -> ReaderTables {
    override fun invoke(): ReaderTables = ReaderTables(DependencyContainer.instance.resolve(Context::class.java))
}
