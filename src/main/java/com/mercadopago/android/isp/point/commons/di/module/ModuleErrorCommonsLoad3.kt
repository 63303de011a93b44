/*
 * Hands out the same ErrorFactoryRetry instance each time; the DiScope argument is unused and
 * nothing new is created per call.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactoryRetry

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad3 : (DiScope) -> ErrorFactoryRetry {
    override operator fun invoke(it: DiScope): ErrorFactoryRetry = ErrorFactoryRetry
}
