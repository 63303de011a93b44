/*
 * Assembles ReceiptRepositoryImpl from the remote and local receipt data sources in
 * ServiceLocator. ReceiptRepositoryGetPdf fetches through remote and finds its download directory
 * through local's context holder.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.data.remote.datasource.ReceiptLocalDataSource
import com.mercadopago.selling.congrats.data.remote.datasource.RemoteReceiptDataSource
import com.mercadopago.selling.congrats.data.repository.ReceiptRepositoryImpl
import com.mercadopago.selling.di.impl.ServiceLocator

object ReceiptRepositoryFactory : () -> ReceiptRepositoryImpl {
    override fun invoke() = ReceiptRepositoryImpl(
        remote = ServiceLocator.get(RemoteReceiptDataSource::class.java),
        local = ServiceLocator.get(ReceiptLocalDataSource::class.java)
    )
}
