/*
 * Provides a factory function that builds a new PixKeyPresenter on each call, wrapping a
 * PixKeyModel taken from the global service locator, the same type ModulePixV2Load3 constructs.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyPresenter

internal object ModulePixV2Load1 : (DiScope) -> PixKeyPresenter {
    override fun invoke(scope: DiScope): PixKeyPresenter {
        val model : PixKeyModel = DiContainer.serviceLocator.resolve(
        PixKeyModel::class.java, null)
        return PixKeyPresenter(model)
    }
}
