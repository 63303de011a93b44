/*
 * Registers the Android Context passed to ContextProvider in the dependency container, binding the
 * Context type to that instance when inject runs.
 */
package com.mercadopago.android.isp.point.commons.di

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

open class ContextModule {
    class ContextProvider(private val context: Context) : FlowDiInjector {
        override fun inject(container: DependencyContainer) {
            container.createBinder(Context::class.java).toInstance(context)
        }
    }
}
