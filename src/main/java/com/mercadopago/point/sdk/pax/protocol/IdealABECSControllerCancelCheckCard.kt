/*
 * Cancels the pending card read through the session's PaxCommandSender cancel.
 */
package com.mercadopago.point.sdk.pax.protocol

import com.mercadopago.point.sdk.pax.PaxCommandSender

fun IdealABECSController.cancelCheckCard() {
    (paxSession as PaxCommandSender).cancel()
}
