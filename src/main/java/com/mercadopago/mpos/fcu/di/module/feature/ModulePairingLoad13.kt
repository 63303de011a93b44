/*
 * Builds a ConnectionSplashPresenter from three collaborators resolved from the service locator:
 * the flow navigator, the engine-package FlowStateRepository and the splash analytics.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashAnalytics
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The ConnectionSplashAnalytics argument comes from the locator and is not built here.
 * ModulePairingLoad14 shows that type constructed with no arguments. The scope is unused.
 */
internal val ModulePairingLoad13 = { it: DiScope ->
            ConnectionSplashPresenter(
                DiContainer.serviceLocator.resolve(FlowNavigator::class.java, null),
                DiContainer.serviceLocator.resolve(FlowStateRepository::class.java, null),
                DiContainer.serviceLocator.resolve(ConnectionSplashAnalytics::class.java, null)
            )
        }
