/*
 * Factory that creates a new ArchitectureBase with no dependencies, ignoring the DiScope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.architecture.base.ArchitectureBase
import com.mercadopago.payment.flow.fcu.di.DiScope

val moduleCardMposLoad2 = { _: DiScope ->
    ArchitectureBase()
}
