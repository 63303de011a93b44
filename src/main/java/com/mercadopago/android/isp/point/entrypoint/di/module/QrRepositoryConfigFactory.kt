/*
 * Returns a new QrRepositoryConfig built with its no-argument constructor.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.nopos.qr.repositories.QrRepositoryConfig
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object QrRepositoryConfigFactory : (DiScope) -> QrRepositoryConfig {
    override fun invoke(it: DiScope): QrRepositoryConfig {
        // No locator lookups happen here.
        return QrRepositoryConfig()
    }
}
