/*
 * Supplies the ErrorFactoryHelp instance as is on every invoke; nothing from the DiScope is read.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactoryHelp

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad4 : (DiScope) -> ErrorFactoryHelp {
    override operator fun invoke(it: DiScope): ErrorFactoryHelp = ErrorFactoryHelp
}
