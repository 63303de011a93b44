/*
 * Provides the CoroutineTask binding by returning a CoroutineRunner.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineRunner
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask

internal object CoroutineTaskProvider : (DependencyResolver) -> CoroutineTask {

    /**
     * A new CoroutineRunner is created on each call, and there are no dependencies to resolve.
     */
    override fun invoke(resolver: DependencyResolver): CoroutineTask = CoroutineRunner()
}
