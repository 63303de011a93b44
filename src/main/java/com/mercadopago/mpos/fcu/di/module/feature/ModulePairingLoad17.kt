/*
 * Builds a DeviceSelectionView around the Android Context the service locator returns, so the view
 * uses that exact context. The scope parameter is unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal val ModulePairingLoad17 = { it: DiScope ->
            DeviceSelectionView(DiContainer.serviceLocator.resolve(Context::class.java, null))
        }
