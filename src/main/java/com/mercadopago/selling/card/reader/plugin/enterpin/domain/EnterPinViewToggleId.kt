/*
 * Identifiers for configurable view toggles; an entry's name is the string passed to the
 * configuration toggle check.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain

enum class EnterPinViewToggleId {
    INSTALLMENT_TOTAL_FEEDBACK,
}
