/*
 * Supplies the SessionInfoSource binding with a SessionInfoRepository that takes no constructor
 * arguments.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal object SessionInfoSourceProvider : (DependencyResolver) -> SessionInfoSource {
    override operator fun invoke(dependencyResolver: DependencyResolver): SessionInfoSource {
        // A new instance is created on each invoke, since no module state is read.
        return SessionInfoRepository()
    }
}
