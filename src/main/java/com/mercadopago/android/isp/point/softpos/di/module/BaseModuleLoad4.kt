package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrepaymentPresenterFactory
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Builds PrepaymentPresenterFactory from the container's Context and AdviceDataSourceFactory; the scope
 * argument is never read.
 */
internal val baseModuleLoad4: (DiScope) -> PrepaymentPresenterFactory = {
    PrepaymentPresenterFactory(
        DiContainer.resolver.resolve(Context::class.java, null),
        DiContainer.resolver.resolve(AdviceDataSourceFactory::class.java, null)
    )
}
