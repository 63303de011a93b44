/*
 * Hands the DI container the Application held by the injected MapDomainProvider, ignoring the
 * scope argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.app.Application
import com.mercadopago.payment.flow.fcu.di.DiScope

internal class ApplicationProvider(
    private val owner: MapDomainProvider
) : Function1<DiScope, Application> {

    override fun invoke(it: DiScope) = owner.application
}
