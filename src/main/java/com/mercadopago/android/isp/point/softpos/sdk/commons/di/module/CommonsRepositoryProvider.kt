/*
 * Assembles a CommonsRepositoryImpl from the Application and MpocDataSource bindings in the global
 * service locator, building a new instance on each call and ignoring the DiScope argument. Both
 * bindings must be registered before the first request.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import android.app.Application
import com.quanerex.android.mpoc.datasource.MpocDataSource
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.CommonsRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CommonsRepositoryProvider : Function1<DiScope, CommonsRepositoryImpl> {

    override fun invoke(it: DiScope): CommonsRepositoryImpl {
        val resolver = DiContainer.serviceLocator

        return CommonsRepositoryImpl(
            application = resolver.resolve(Application::class.java, null),
            mpocDataSource = resolver.resolve(MpocDataSource::class.java, null)
        )
    }
}
