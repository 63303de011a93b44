/*
 * Returns a new ConnectionSplashAnalytics with no constructor arguments, and the DI scope passed
 * in is never consulted.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad14 = { it: DiScope ->
            ConnectionSplashAnalytics()
        }
