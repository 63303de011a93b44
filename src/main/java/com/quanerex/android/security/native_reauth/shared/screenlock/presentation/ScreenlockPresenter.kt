/*
 * Holds the inputs of one screen lock reauth attempt: the reauth screen lock data, the attempt
 * count and the launcher used to show the screen lock.
 */
package com.quanerex.android.security.native_reauth.shared.screenlock.presentation

import com.quanerex.android.security.native_reauth.shared.screenlock.domain.ReauthScreenlockData
import com.quanerex.android.security.security_preferences.ScreenLockLauncher

internal class ScreenlockPresenter(
    internal val reauthScreenlockData: ReauthScreenlockData,
    internal val attemptCount: Int,
    internal val screenlockValidator: ScreenLockLauncher = ScreenLockLauncher()
)
