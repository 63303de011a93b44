/*
 * Builds a SettingsDeviceModel from device repositories resolved from the service locator and the
 * FlowStateRepository in the mpos domain package, not the engine-package one the other modules
 * here use.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.DeviceListRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.repositories.FlowStateRepository
import com.mercadopago.mpos.fcu.features.settings.device.model.SettingsDeviceModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope parameter is ignored. All four constructor arguments are looked up by class with a
 * null second argument and passed in the constructor's positional order.
 */
internal val ModulePairingLoad3 = { it: DiScope ->
            SettingsDeviceModel(
                DiContainer.serviceLocator.resolve(DeviceListRepository::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceRepository::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceListRepository::class.java, null),
                DiContainer.serviceLocator.resolve(FlowStateRepository::class.java, null)
            )
        }
