package com.mercadopago.payment.flow.fcu.core.vo.error

import java.io.Serializable

/**
 * One item of an error's additional information. ErrorConfig carries the list and
 * ErrorActivityConfig writes it into its Parcel and reads it back; ErrorActivity shows each
 * item as a row with its title and description.
 */
class AdditionalData : Serializable {
    var title: String? = null
    var description: String? = null
}
