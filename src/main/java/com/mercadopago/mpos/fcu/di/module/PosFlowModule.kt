/*
 * Registers the POS flow's bindings in a dependency container: a provider for the flow identifier,
 * one navigator instance and the shared flow state repository object.
 */
package com.mercadopago.mpos.fcu.di.module

import android.content.Context
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.android.px.internal.callbacks.f
import com.mercadopago.mpos.fcu.navigation.PosFlowNavigator
import com.mercadopago.mpos.fcu.navigation.repositories.PosFlowStateRepository
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class PosFlowModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(FlowIdentifier::class.java).bindProvider(f(19))
        val navigatorBinder = container.createBinder(FlowNavigator::class.java)
        // The navigator is built eagerly during inject, so ServiceLocator must already resolve
        // SessionInfoSource and Context when this module runs.
        navigatorBinder.bindInstance(
            PosFlowNavigator(
                ServiceLocator.resolve(SessionInfoSource::class.java, null),
                ServiceLocator.resolve(Context::class.java, null)
            )
        )
        // PosFlowStateRepository is a Kotlin object, so every lookup gets that same single
        // instance.
        container.createBinder(FlowStateRepository::class.java).bindInstance(PosFlowStateRepository)
    }
}
