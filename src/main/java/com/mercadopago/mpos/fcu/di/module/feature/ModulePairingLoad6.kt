/*
 * Returns whatever a fresh DeviceSelectionModelFactory's create() produces, ignoring the DI scope
 * argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.DeviceSelectionModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad6 = { it: DiScope ->
            DeviceSelectionModelFactory().create()
        }
