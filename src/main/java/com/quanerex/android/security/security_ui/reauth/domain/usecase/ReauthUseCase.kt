/*
 * Wraps a ReauthLauncher, exposed as reauthValidator, and adds no behavior of its own.
 */
package com.quanerex.android.security.security_ui.reauth.domain.usecase

import com.quanerex.android.security.native_reauth.ReauthLauncher

internal class ReauthUseCase(
    val reauthValidator: ReauthLauncher
)
