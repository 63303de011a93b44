/*
 * Returns a new no-argument GenericPermissionScreen without touching the scope, as
 * ModulePairingLoad11 also does.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.GenericPermissionScreen
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad9 = { it: DiScope ->
            GenericPermissionScreen()
        }
