/*
 * Returns a new HelpConnectAnalytics built with no arguments and without reading the scope
 * parameter.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.help_connect.analytics.HelpConnectAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad15 = { it: DiScope ->
            HelpConnectAnalytics()
        }
