/*
 * Assembles a NotificationRemoteRepository from a NetworkHelper and a VoucherService. Both are
 * fetched by class from the shared diManager, so the container has to resolve both types before
 * this provider can return.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.VoucherService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRemoteRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Provides [NotificationRemoteRepository] instance with its dependencies.
 */
internal object NotificationRemoteRepositoryProvider : (DiScope) -> NotificationRemoteRepository {
    override fun invoke(params: DiScope): NotificationRemoteRepository {
        // Lookups go to the shared diManager held by DiContainer, not to the passed scope, each
        // with null as the second argument.
        val di = DiContainer.diManager
        // NetworkHelper is resolved before VoucherService because named arguments evaluate in
        // written order.
        return NotificationRemoteRepository(
            networkClient = di.get(NetworkHelper::class.java, null),
            voucherService = di.get(VoucherService::class.java, null)
        )
    }
}
