package com.mercadopago.payment.flow.fcu.core.vo.error

import java.io.Serializable

/**
 * One item of an error's additional information. ErrorConfig carries the list and
 * ErrorActivityConfig writes it into its Parcel and reads it back; nothing reads an item's
 * content, so it holds none.
 */
class AdditionalData : Serializable
