/*
 * Lists kinds of user identifier with string values. PhoneUserPreviousInput keeps the default
 * empty value.
 */
package com.mercadopago.android.multiplayer.commons.utils

enum class UserType(val value: String = "") {
    EmailUser("email"),
    PhoneUser("phone"),
    PhoneUserPreviousInput,
    UserId("user_id")
}
