/*
 * Exception carrying no message or cause; only its class identifies it.
 */
package com.mercadopago.selling.qr.domain.model.exception

class QrTimeoutException : Exception()
