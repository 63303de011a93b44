/*
 * Builds a DeviceSelectionConfigPresenter for a DI scope by resolving each of its six
 * collaborators from the shared service locator and passing them to the constructor by position.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionAnalytics
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.presenters.DeviceSelectionConfigPresenter
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The scope argument is never read. Each dependency is looked up by class with a null second
 * argument. These are the same six types, in the same order, that ModulePairingLoad4 passes to
 * DeviceSelectionPresenter, so keep the two in step.
 */
internal val ModulePairingLoad1 = { it: DiScope ->
            DeviceSelectionConfigPresenter(
                DiContainer.serviceLocator.resolve(DeviceSelectionModel::class.java, null),
                DiContainer.serviceLocator.resolve(FlowNavigator::class.java, null),
                DiContainer.serviceLocator.resolve(FlowStateRepository::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceSelectionAnalytics::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceSelectionView::class.java, null),
                DiContainer.serviceLocator.resolve(SessionRepository::class.java, null)
            )
        }
