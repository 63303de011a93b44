/*
 * Marker throwable with no message or cause, so it carries meaning only by its type.
 */
package com.mercadopago.android.moneyin.v2.commons.data.exception

class InvalidRouterException : Throwable()
