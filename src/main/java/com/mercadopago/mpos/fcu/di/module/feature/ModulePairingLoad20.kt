/*
 * Returns a new PairDeviceAnalytics with no arguments, and the scope is not consulted.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.pair.device.analytics.PairDeviceAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad20 = { it: DiScope ->
            PairDeviceAnalytics()
        }
