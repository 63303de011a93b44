/*
 * Unchecked exception whose default message reports a null or empty response deeplink.
 */
package com.mercadopago.android.moneyout.commons.exceptions

class InvalidDeeplinkException(message: String = "The incoming deeplink from api response is null or empty") :
    RuntimeException(message)
