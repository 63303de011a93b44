/*
 * Returns the same ErrorFactoryDefault instance on every call and ignores the DiScope, so all
 * requesters share one value.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactoryDefault

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad2 : (DiScope) -> ErrorFactoryDefault {
    override operator fun invoke(it: DiScope): ErrorFactoryDefault = ErrorFactoryDefault
}
