/*
 * Obtains the MpocDataSource from MpocMppDi using the Context resolved from the global service
 * locator. The DiScope argument plays no part.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.quanerex.android.mpoc.datasource.MpocDataSource
import com.mercadopago.android.isp.mpoc.mpp.di.MpocMppDi
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object MpocDataSourceProvider : Function1<DiScope, MpocDataSource> {

    override fun invoke(it: DiScope): MpocDataSource {
        return MpocMppDi.dataSource(DiContainer.serviceLocator.resolve(Context::class.java, null))
    }

}
