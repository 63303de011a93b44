/*
 * Builds the MpocRepository binding by handing the Context resolved from the global service
 * locator to MpocMppDi.mpocDataSource, ignoring the DiScope it is given. A Context binding must be
 * registered first.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.quanerex.android.mpoc.datasource.MpocRepository
import com.mercadopago.android.isp.mpoc.mpp.di.MpocMppDi
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object MpocRepositoryProvider : Function1<DiScope, MpocRepository> {

    override fun invoke(it: DiScope): MpocRepository {
        return MpocMppDi.mpocDataSource(DiContainer.serviceLocator.resolve(Context::class.java, null))
    }

}
