/*
 * Exposes one Context through the container by binding the exact instance passed in, rather than a
 * provider that builds one.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

internal class ContextModule(private val context: Context) : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(Context::class.java).bindInstance(context)
    }
}
