/*
 * Lists the two rejection origins, used as the type of PtmRejectedFields.
 */
package com.mercadopago.selling.ptm.domain.model.event.fields

enum class PtmRejectedPaymentType {
    ONLINE,
    OFFLINE
}
