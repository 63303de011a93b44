package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrepaymentPresenterFactory
import com.mercadopago.payment.flow.fcu.core.datasources.DataSource
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Builds PrepaymentPresenterFactory from the container's Context and DataSource; the scope
 * argument is never read.
 */
internal val baseModuleLoad4: (DiScope) -> PrepaymentPresenterFactory = {
    PrepaymentPresenterFactory(
        DiContainer.resolver.resolve(Context::class.java, null),
        DiContainer.resolver.resolve(DataSource::class.java, null)
    )
}
