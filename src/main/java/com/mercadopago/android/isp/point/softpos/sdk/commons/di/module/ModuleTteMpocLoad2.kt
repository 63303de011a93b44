/*
 * Factory invoked with a DependencyContainer that builds a TteDataRepository from the
 * MpocDataSource looked up in ActivityClassResolver's container, so that data source must already
 * be registered there when invoke is called.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import com.quanerex.android.mpoc.datasource.MpocDataSource
import com.mercadopago.android.isp.point.softpos.sdk.tte.data.repository.TteDataRepository
import com.mercadopago.payment.flow.fcu.di.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver

internal object ModuleTteMpocLoad2 : (DependencyContainer) -> TteDataRepository {
    override fun invoke(it: DependencyContainer): TteDataRepository = TteDataRepository(
        ActivityClassResolver.container.get(MpocDataSource::class.java, null)
    )
}
