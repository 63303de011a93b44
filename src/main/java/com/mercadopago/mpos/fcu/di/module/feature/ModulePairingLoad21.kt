/*
 * Returns a new FtuPairingAnalytics built with no arguments, leaving the scope parameter unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.device.ftupairing.analytics.FtuPairingAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad21 = { it: DiScope ->
            FtuPairingAnalytics()
        }
