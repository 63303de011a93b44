/*
 * Financing selection choices; queryParam can differ from the name, e.g. FEES_WITH_INTEREST gives
 * BUYER.
 */
package com.mercadopago.selling.data.domain.model

enum class DynamicFinancingSelectionType(val queryParam: String) {
    IN_PAYMENT_SELECTION("IN_PAYMENT_SELECTION"),
    FEES_WITHOUT_INTEREST("SELLER"),
    FEES_WITH_INTEREST("BUYER")
}
