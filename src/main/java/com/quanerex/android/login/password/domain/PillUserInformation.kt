/*
 * Holds a username and a picture URL that may be null.
 */
package com.quanerex.android.login.password.domain

data class PillUserInformation(
    val username: String,
    val pictureUrl: String?
)
