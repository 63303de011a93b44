/*
 * Yields the same shared ErrorFactorySupport instance for every request, whatever DiScope is
 * passed in.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactorySupport

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad5 : (DiScope) -> ErrorFactorySupport {
    override operator fun invoke(it: DiScope): ErrorFactorySupport = ErrorFactorySupport
}
