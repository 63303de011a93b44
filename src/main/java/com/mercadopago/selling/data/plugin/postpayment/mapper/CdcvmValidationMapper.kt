/*
 * Declares an empty mapper class whose only member is an empty companion object.
 */
package com.mercadopago.selling.data.plugin.postpayment.mapper

class CdcvmValidationMapper {
    companion object
}
