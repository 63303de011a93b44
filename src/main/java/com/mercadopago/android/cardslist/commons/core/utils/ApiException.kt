/*
 * Runtime exception carrying a numeric code, which defaults to zero when omitted.
 */
package com.mercadopago.android.cardslist.commons.core.utils

class ApiException(val code: Int = 0) : RuntimeException()
