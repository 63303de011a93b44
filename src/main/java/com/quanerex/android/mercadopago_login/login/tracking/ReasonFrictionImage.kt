/*
 * Reason codes for image friction, each carrying its lowercase tracking string in value.
 */
package com.quanerex.android.mercadopago_login.login.tracking

enum class ReasonFrictionImage(val value: String) {
    UNAVAILABLE_CONTENT("unavailable_content"),
    USER_CONNECTION("user_connection")
}
