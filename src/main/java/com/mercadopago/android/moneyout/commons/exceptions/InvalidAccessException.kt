/*
 * Exception carrying an optional redirect deeplink string, which defaults to null.
 */
package com.mercadopago.android.moneyout.commons.exceptions

class InvalidAccessException(val redirectDeeplink: String? = null) : Exception()
