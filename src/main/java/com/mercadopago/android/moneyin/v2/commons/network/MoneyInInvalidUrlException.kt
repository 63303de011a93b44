/*
 * Runtime exception for an invalid URL, with "Invalid url" as its default message.
 */
package com.mercadopago.android.moneyin.v2.commons.network

class MoneyInInvalidUrlException(message: String = "Invalid url") : RuntimeException(message)
