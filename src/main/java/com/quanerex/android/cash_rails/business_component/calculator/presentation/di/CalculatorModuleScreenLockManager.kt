/*
 * Hands out ScreenLockManager.instance on every call instead of constructing a new manager.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.security.security_preferences.ScreenLockManager

internal object CalculatorModuleScreenLockManager : () -> ScreenLockManager {

    override fun invoke(): ScreenLockManager = ScreenLockManager.instance
}
