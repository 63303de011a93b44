/*
 * Exception with no message or cause, distinguishable only by its type.
 */
package com.mercadopago.selling.qr.domain.model.exception

class QrPaymentPostException : Exception()
