/*
 * Builds the OfflineDeclineStoreUseCase from the OfflineDeclineDataSource and the CoreModel.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.core.domain.model.CoreModel
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclineDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineStoreUseCase

internal object OfflineDeclinePluginModuleLoad5 : Function0<OfflineDeclineStoreUseCase> {
    override fun invoke(): OfflineDeclineStoreUseCase {
        // Both dependencies are resolved eagerly on each call, so CoreModel must already be
        // resolvable before this factory runs.
        return OfflineDeclineStoreUseCase(ServiceLocator.instance.get(OfflineDeclineDataSource::class.java), ServiceLocator.instance.get(CoreModel::class.java))
    }
}
