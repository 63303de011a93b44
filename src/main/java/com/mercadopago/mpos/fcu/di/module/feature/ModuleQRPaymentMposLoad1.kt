/*
 * Builds a new QRCongratsPresenter on each call, handing it the CatalogStore resolved from the
 * global service locator at that moment, so the store must be registered before this runs.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.qr.congrats.QRCongratsPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleQRPaymentMposLoad1 : (DiScope) -> QRCongratsPresenter {
    override fun invoke(scope: DiScope): QRCongratsPresenter {
        val catalogStore : CatalogStore = DiContainer.serviceLocator.resolve(
        CatalogStore::class.java, null)
        return QRCongratsPresenter(catalogStore)
    }
}
