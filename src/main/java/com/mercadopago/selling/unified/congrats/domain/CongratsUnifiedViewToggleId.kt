/*
 * Enumerates five congrats view identifiers, with no attached data.
 */
package com.mercadopago.selling.unified.congrats.domain

internal enum class CongratsUnifiedViewToggleId {
    SHARE,
    ALERT_MESSAGE,
    PRINT_TICKET,
    MERCH,
    CONTINGENCY
}
