/*
 * Lists the hardware buttons that can be subscribed to, each with an integer code.
 */
package com.mercadopago.selling.navigation_framework.domain.hardwarebuttons

internal enum class HardwareButtons(val keyCodeEvent: Int) {
    BACK(4),
    HOME(3),
    SWITCH(187)
}
