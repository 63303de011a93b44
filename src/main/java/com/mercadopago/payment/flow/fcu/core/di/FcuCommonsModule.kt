/*
 * Registers EmptyMarker in the dependency container with a factory lambda that builds a new
 * EmptyMarker each time it runs.
 */
package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.mpos.fcu.commons.EmptyMarker
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class FcuCommonsModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            createBinder(EmptyMarker::class.java).factory { EmptyMarker() }
        }
    }
}
