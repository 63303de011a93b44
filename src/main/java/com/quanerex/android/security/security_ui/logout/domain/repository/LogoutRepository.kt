package com.quanerex.android.security.security_ui.logout.domain.repository

/**
 * Source of the data the logout screens show: the e-mail of the user who is asked to log out.
 */
interface LogoutRepository {

    suspend fun getUserEmail(): String
}
