/*
 * Lists five voucher kinds and NONE; name and ordinal follow declaration order.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

enum class VoucherType {
    SODEXO,
    VR,
    ALELO,
    PLUXEE,
    EDENRED,
    NONE
}
