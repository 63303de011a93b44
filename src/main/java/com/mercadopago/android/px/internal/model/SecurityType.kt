/*
 * Lists the security types, each tied to the string value it carries.
 */
package com.mercadopago.android.px.internal.model

enum class SecurityType(val value: String) {
    SECOND_FACTOR("2fa"), NONE("none")
}
