/*
 * Builds a DeviceSelectionPresenter by resolving its six collaborators from the shared service
 * locator. These are the same types, in the same order, as the DeviceSelectionConfigPresenter
 * built in ModulePairingLoad1.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionAnalytics
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.presenters.DeviceSelectionPresenter
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The arguments follow the constructor order: model, navigator, engine FlowStateRepository,
 * analytics, view, session. A signature change to either this presenter or the config presenter
 * needs a matching edit to its module lambda. The scope is ignored.
 */
internal val ModulePairingLoad4 = { it: DiScope ->
            DeviceSelectionPresenter(
                DiContainer.serviceLocator.resolve(DeviceSelectionModel::class.java, null),
                DiContainer.serviceLocator.resolve(FlowNavigator::class.java, null),
                DiContainer.serviceLocator.resolve(FlowStateRepository::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceSelectionAnalytics::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceSelectionView::class.java, null),
                DiContainer.serviceLocator.resolve(SessionRepository::class.java, null)
            )
        }
