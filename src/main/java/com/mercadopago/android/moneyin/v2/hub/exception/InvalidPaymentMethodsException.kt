/*
 * A checked exception type with no message, cause or fields.
 */
package com.mercadopago.android.moneyin.v2.hub.exception

internal class InvalidPaymentMethodsException : Exception()
