/*
 * Returns a new GenericPermissionScreen with no arguments and ignores the scope, exactly as
 * ModulePairingLoad9 does.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.GenericPermissionScreen
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad11 = { it: DiScope ->
            GenericPermissionScreen()
        }
