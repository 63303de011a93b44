/*
 * Creates DeviceSelectionAnalytics from the PixKeyRepository held by the service locator. A new
 * analytics object is built on each call, and the scope is unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal val ModulePairingLoad5 = { it: DiScope ->
            DeviceSelectionAnalytics(DiContainer.serviceLocator.resolve(PixKeyRepository::class.java, null))
        }
