/*
 * Produces the LoggerRepository by passing the Context registered in the global service locator to
 * MpocMppDi, so a Context binding must exist before this provider is invoked.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.android.isp.mpoc.mpp.di.MpocMppDi
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object LoggerProvider : Function1<DiScope, LoggerRepository> {

    override fun invoke(it: DiScope): LoggerRepository {
        return MpocMppDi.loggerRepository(DiContainer.serviceLocator.resolve(Context::class.java, null))
    }
}
