/*
 * Unchecked exception for a rejected URL, with a default message.
 */
package com.mercadopago.android.moneyout.commons.network

class MoneyoutInvalidUrlException(message: String = "Invalid url") : RuntimeException(message)
