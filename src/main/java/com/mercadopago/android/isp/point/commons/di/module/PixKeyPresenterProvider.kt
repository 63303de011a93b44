/*
 * Creates a PixKeyPresenter around the PixKeyModel from the global service locator, ignoring the
 * scope argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyPresenter

internal object PixKeyPresenterProvider : (DiScope) -> PixKeyPresenter {

    override fun invoke(scope: DiScope): PixKeyPresenter {
        // PixKeyModel is the type that PixKeyModelProvider assembles from four lookups.
        val pixKeyModel: PixKeyModel = DiContainer.serviceLocator.get(PixKeyModel::class.java, null)
        return PixKeyPresenter(pixKeyModel)
    }
}
