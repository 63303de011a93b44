/*
 * Creates a SessionRepositoryImpl with no dependencies and no locator lookups.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * Each call returns a fresh instance, and the scope is unused.
 */
internal val sessionRepositoryImplFactory: (DiScope) -> SessionRepositoryImpl = {
    SessionRepositoryImpl()
}
