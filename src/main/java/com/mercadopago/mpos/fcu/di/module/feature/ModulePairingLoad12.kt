/*
 * Returns whatever a fresh FtuPairingModelFactory's create() builds, without reading the DI scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.FtuPairingModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad12 = { it: DiScope ->
            FtuPairingModelFactory().create()
        }
