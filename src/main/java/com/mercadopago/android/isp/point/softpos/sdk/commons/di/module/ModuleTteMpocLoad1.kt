/*
 * Factory invoked with a DependencyContainer that builds a TteUseCase from the
 * TteCardTypeRepository looked up in ActivityClassResolver's container, so that repository must
 * already be registered there when invoke is called.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import com.mercadopago.android.isp.point.softpos.sdk.tte.data.repository.TteCardTypeRepository
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.payment.flow.fcu.di.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver

internal object ModuleTteMpocLoad1 : (DependencyContainer) -> TteUseCase {
    override fun invoke(it: DependencyContainer): TteUseCase = TteUseCase(
        ActivityClassResolver.container.get(TteCardTypeRepository::class.java, null)
    )
}
