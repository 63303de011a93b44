/*
 * Declares an empty class with a bare companion object and no members.
 */
package com.mercadopago.selling.qr.domain.mapper

class QrInputMapperConstants {
    companion object
}
