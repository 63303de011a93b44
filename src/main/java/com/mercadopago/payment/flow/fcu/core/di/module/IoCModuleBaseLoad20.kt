/*
 * Binds ContextProviderContract to a ContextProvider that wraps the Android Context taken from the
 * global DiContainer registry.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.provider.ContextProvider
import com.mercadopago.payment.flow.fcu.utils.provider.ContextProviderContract

/**
 * The Context is looked up on each invocation, so it must be registered before this runs.
 */
internal val contextProviderDefinition: (DiScope) -> ContextProviderContract = {
    ContextProvider(
        DiContainer.registry.get(Context::class.java, null)
    )
}
