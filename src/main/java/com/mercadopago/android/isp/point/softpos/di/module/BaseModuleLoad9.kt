/*
 * Supplies the DI factory that wraps the container's DomainIgniteUseCase in a new IgniteUseCase.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.IgniteUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope is ignored; the only input is the DomainIgniteUseCase resolved from DiContainer when
 * the lambda runs.
 */
internal val baseModuleLoad9: (DiScope) -> IgniteUseCase = {
    IgniteUseCase(
        DiContainer.resolver.resolve(DomainIgniteUseCase::class.java, null)
    )
}
