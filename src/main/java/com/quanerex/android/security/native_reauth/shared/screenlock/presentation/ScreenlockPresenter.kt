/*
 * Bundles the reauth screenlock data, an attempt count and a ScreenLockLauncher, which defaults to
 * a new instance, as private constructor properties; the class has no body.
 */
package com.quanerex.android.security.native_reauth.shared.screenlock.presentation

import com.quanerex.android.security.native_reauth.shared.screenlock.domain.ReauthScreenlockData
import com.quanerex.android.security.security_preferences.ScreenLockLauncher

class ScreenlockPresenter(
    private val reauthScreenlockData: ReauthScreenlockData,
    private val attemptCount: Int,
    private val screenlockValidator: ScreenLockLauncher = ScreenLockLauncher()
)
