/*
 * Unchecked exception whose default message describes an invalid or error response status.
 */
package com.mercadopago.android.moneyout.commons.exceptions

class InvalidStatusException(message: String = "The api response status was invalid or error") :
    RuntimeException(message)
