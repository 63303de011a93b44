/*
 * Returns the same ErrorFactoryBasic instance each time; the scope argument plays no part in the
 * result.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactoryBasic

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad6 : (DiScope) -> ErrorFactoryBasic {
    override operator fun invoke(it: DiScope): ErrorFactoryBasic = ErrorFactoryBasic
}
