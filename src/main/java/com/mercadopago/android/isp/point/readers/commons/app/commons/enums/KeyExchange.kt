/*
 * Names the key management scheme, DUKPT or MKWK, or UNKNOWN otherwise.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

enum class KeyExchange {
    DUKPT,
    MKWK,
    UNKNOWN
}
