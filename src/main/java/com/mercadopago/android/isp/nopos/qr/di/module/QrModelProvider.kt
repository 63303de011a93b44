/*
 * Creates a new QrModel on each call and backs it with the QrRepository resolved from the global
 * service locator.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.nopos.qr.models.QrModel
import com.mercadopago.android.isp.nopos.qr.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object QrModelProvider : (DiScope) -> QrModel {
    override fun invoke(params: DiScope): QrModel {
        // The repository comes from the shared locator with a null second argument, not from the
        // scope's instances.
        val qrRepository = DiContainer.serviceLocator.get(QrRepository::class.java, null)
        return QrModel(qrRepository)
    }
}
