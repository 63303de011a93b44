/*
 * Exception type that carries only a message.
 */
package com.mercadopago.payment.flow.fcu.utils.exceptions

class NotStatusSupportedException(message: String) : Exception(message)
