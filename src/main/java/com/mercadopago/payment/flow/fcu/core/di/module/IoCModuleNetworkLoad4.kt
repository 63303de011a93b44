/*
 * Builds a new ContextUtils around the Context held in DiContainer's global scope each time the
 * factory is invoked.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.ContextUtils
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class ContextUtilsFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.utils.ContextUtils {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.utils.ContextUtils {
        // Taken from the global scope, not the scope parameter, so Context must be bound there
        // before ContextUtils is requested.
        val context = DiContainer.getScope().get<Context>()
        return ContextUtils(context)
    }
}
