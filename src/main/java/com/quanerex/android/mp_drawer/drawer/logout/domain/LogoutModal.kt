/*
 * Holds the texts of the logout dialog; only the message may be absent.
 */
package com.quanerex.android.mp_drawer.drawer.logout.domain

data class LogoutModal(
    val title: String,
    val message: String?,
    val confirm: String,
    val cancel: String,
) {
    override fun toString(): String =
        "Modal(title=$title, message=$message, confirm=$confirm, cancel=$cancel)"
}
