/*
 * Supplies a new QrUseCase on each call, built around the QrRepository fetched from the shared
 * service locator.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.nopos.qr.repositories.QrRepository
import com.mercadopago.android.isp.nopos.qr.usecase.QrUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object QrUseCaseFactory : (DiScope) -> QrUseCase {
    override fun invoke(it: DiScope): QrUseCase {
        // The cast throws if no QrRepository instance comes back.
        val repository = DiContainer.serviceLocator.get(QrRepository::class.java, null) as QrRepository
        return QrUseCase(repository)

    }
}
