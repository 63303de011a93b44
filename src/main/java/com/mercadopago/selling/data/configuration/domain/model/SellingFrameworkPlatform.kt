/*
 * Names the two platform values a SellingFrameworkConfiguration can carry.
 */
package com.mercadopago.selling.data.configuration.domain.model

enum class SellingFrameworkPlatform {
    M_POS, SMART_POS
}
