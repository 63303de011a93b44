/*
 * Returns a new QrRepositoryConfig on each call, built with its no-argument constructor and
 * without reading anything from the scope.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.nopos.qr.repositories.QrRepositoryConfig
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object QrRepositoryConfigProvider : (DiScope) -> QrRepositoryConfig {
    override fun invoke(scope: DiScope): QrRepositoryConfig {
        return QrRepositoryConfig()
    }
}
