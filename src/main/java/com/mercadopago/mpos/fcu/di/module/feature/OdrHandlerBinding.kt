/*
 * Builds the OdrHandler for the DI container around the SessionRepository from the shared
 * resolver, looked up with a null scope. A null or mistyped lookup makes the cast throw.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.utils.odr.OdrHandler
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object OdrHandlerBinding : (DiScope) -> OdrHandler {
    override fun invoke(hub: DiScope): OdrHandler =
        OdrHandler(DiContainer.resolver.resolve(SessionRepository::class.java, null) as SessionRepository)
}
