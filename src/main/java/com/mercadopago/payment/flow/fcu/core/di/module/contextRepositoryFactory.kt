/*
 * Gives a ContextRepository that wraps the Android Context registered in
 * DiContainer.serviceLocator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.repositories.ContextRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Context must be registered before the first call, or the cast throws. The scope is unused.
 */
internal val contextRepositoryFactory: (DiScope) -> ContextRepository = {
    ContextRepository(DiContainer.serviceLocator.resolve(Context::class.java, null) as Context)
}
