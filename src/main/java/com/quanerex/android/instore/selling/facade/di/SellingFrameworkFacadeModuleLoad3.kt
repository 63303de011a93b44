/*
 * Builds a new SellingFacade on each invoke around the SellingUseCase looked up in the
 * ServiceLocator singleton at that moment, not when the factory is created.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.SellingFacade
import com.quanerex.android.instore.selling.facade.domain.usecase.SellingUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingFrameworkFacadeModuleLoad3 : Function0<SellingFacade> {
    override fun invoke(): SellingFacade {
        return SellingFacade(ServiceLocator.instance.get(SellingUseCase::class.java))
    }
}
