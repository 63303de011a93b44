/*
 * Only exposes a ScreenLockManager to its callers and adds no behavior.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.security.security_preferences.ScreenLockManager

class ScreenLockUseCase(
    val screenLockManager: ScreenLockManager
)
