/*
 * Factory lambda that builds a PaxDevice from the PosUtils instance fetched from
 * DiContainer.resolver with a null scope, ignoring the DiScope argument it receives.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.point.pos.utils.PosUtils
import com.mercadopago.point.sdk.pax.PaxDevice

val moduleBluetoothLoad1 = { _: DiScope ->
    // Touches the companion object before resolving dependencies
    PaxDevice.Companion
    val posUtilities: PosUtils = DiContainer.resolver.get(PosUtils::class.java, null)
    PaxDevice(
        posUtilities
    )
}
