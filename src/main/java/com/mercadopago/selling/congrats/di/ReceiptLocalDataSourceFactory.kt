/*
 * Creates a ReceiptLocalDataSource whose contextHolder is the CoreConfig from ServiceLocator.
 * ReceiptRepositoryGetPdf later casts that holder to CoreConfigImpl to reach the Android context.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.data.remote.datasource.ReceiptLocalDataSource
import com.mercadopago.selling.core.domain.model.CoreConfig
import com.mercadopago.selling.di.impl.ServiceLocator

object ReceiptLocalDataSourceFactory : () -> ReceiptLocalDataSource {
    override fun invoke() = ReceiptLocalDataSource(
        contextHolder = ServiceLocator.get(CoreConfig::class.java)
    )
}
