/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.mercadopago.payment.flow.fcu.core.exception

class PaymentBaseRuntimeException(message: String) : RuntimeException(message)
