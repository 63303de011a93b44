package com.mercadopago.selling.utils.commons.modal

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CancelPaymentModal(
    val value1: Any?
)
