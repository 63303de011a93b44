/*
 * Holds one LogoutRepository reference, exposed publicly, with no behaviour of its own.
 */
package com.quanerex.android.security.security_ui.logout.domain.usecase

import com.quanerex.android.security.security_ui.logout.domain.repository.LogoutRepository

class LogoutRepositoryHolder(
    val logoutRepository: LogoutRepository
)
