/*
 * Builds OfflineDeclineStatusUseCase from the OfflineDeclineDataSource and CoreConfiguration
 * resolved from ServiceLocator. It is one of the four dependencies that
 * OfflineDeclineUseCaseProvider resolves.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.core.domain.model.CoreConfiguration
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclineDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineStatusUseCase

internal object OfflineDeclineStatusUseCaseProvider : () -> OfflineDeclineStatusUseCase {
    override fun invoke() = OfflineDeclineStatusUseCase(
        offlineDeclineDataSource = ServiceLocator.resolve(OfflineDeclineDataSource::class.java),
        configuration = ServiceLocator.resolve(CoreConfiguration::class.java)
    )
}
