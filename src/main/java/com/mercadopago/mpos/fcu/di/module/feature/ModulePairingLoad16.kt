/*
 * Assembles an IdealSelectDevicePresenter from five dependencies resolved from the service
 * locator. Four of its types (DeviceSelectionModel, SessionRepository, FlowNavigator,
 * FlowStateRepository) are shared with the device-selection presenters in ModulePairingLoad1 and
 * ModulePairingLoad4.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.device.chooser.analytics.ChooserAnalytics
import com.mercadopago.mpos.fcu.features.device.chooser.presenters.IdealSelectDevicePresenter
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The argument order differs from those presenters: SessionRepository comes second and
 * ChooserAnalytics last, so do not copy their wiring order here. FlowStateRepository is the
 * engine-package type, and the scope is ignored.
 */
internal val ModulePairingLoad16 = { it: DiScope ->
            IdealSelectDevicePresenter(
                DiContainer.serviceLocator.resolve(DeviceSelectionModel::class.java, null),
                DiContainer.serviceLocator.resolve(SessionRepository::class.java, null),
                DiContainer.serviceLocator.resolve(FlowNavigator::class.java, null),
                DiContainer.serviceLocator.resolve(FlowStateRepository::class.java, null),
                DiContainer.serviceLocator.resolve(ChooserAnalytics::class.java, null)
            )
        }
