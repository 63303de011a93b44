/*
 * Bundles nullable user and site ids with the user's logged-in flag.
 */
package com.quanerex.android.regulations.ifpe.domain.model

data class Session(
    val userId: String?,
    val siteId: String?,
    val isUserLogged: Boolean
)
