/*
 * Declares a presenter that passes every dependency unchanged to DeviceSelectionPresenter and adds
 * no members of its own, so its behaviour when a view attaches is exactly the parent's.
 */
package com.mercadopago.mpos.fcu.features.device_selection.presenters

import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionTracker
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * Any override added here runs on top of the parent's attachView, which builds the chooser options
 * only once per instance because of its devicesLoaded flag.
 */
internal class DeviceSelectionConfigPresenter(
    model: DeviceSelectionModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: DeviceSelectionTracker,
    deviceChooserOptionProvider: DeviceChooserOptionProvider,
    sessionRepository: SessionInfoSource
) : DeviceSelectionPresenter(
    model,
    flowManager,
    flowStateRepository,
    analytics,
    deviceChooserOptionProvider,
    sessionRepository
) {

}
