/*
 * Produces a fresh TransactionsService on each call through its no-argument constructor, taking
 * nothing from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.transactions.TransactionsService

internal object ServiceModuleTransactionsService : () -> TransactionsService {
    override fun invoke(): TransactionsService = TransactionsService()
}
