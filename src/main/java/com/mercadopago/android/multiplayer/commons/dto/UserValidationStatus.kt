/*
 * Wraps a nullable status string in a Serializable holder with a fixed serialVersionUID, so
 * serialized copies stay readable while the class shape is unchanged.
 */
package com.mercadopago.android.multiplayer.commons.dto

import java.io.Serializable

class UserValidationStatus(
    val status: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 3204664240415699919L
    }
}
