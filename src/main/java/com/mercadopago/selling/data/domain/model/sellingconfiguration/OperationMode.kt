/*
 * Declares the two operation modes, DEFAULT and SELF_SERVICE, with ordinals 0 and 1.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

enum class OperationMode {
    DEFAULT,
    SELF_SERVICE
}
