/*
 * Decides, each time the flow is collected, whether the splash must show the app lock, and keeps
 * the lock handler's inProgress flag set while the check runs.
 */
package com.mercadopago.wallet.splash.usecase

import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.startupinitializer.splash.SplashUseCase
import com.mercadopago.wallet.splash.AppLockEvent
import com.mercadopago.wallet.splash.wrapper.AppLockWrapper
import com.mercadopago.wallet.splash.wrapper.AppLockWrapperContract
import kotlinx.coroutines.flow.flow

class ShowAppLockUseCase(private val appLockWrapper: AppLockWrapperContract) : SplashUseCase {
    override operator fun invoke() = flow {
        try {
            val wrapper = appLockWrapper as AppLockWrapper
            // The handler is flagged as in progress while the lock check runs
            wrapper.appLockHandler.inProgress = true

            val shouldLock = wrapper.screenLockManager.isUserLoggedIn() && ScreenLockManager.isLockAvailable()

            // Emits only when the handler is enabled, the user is logged in and a lock is
            // available, then holds collection until the event's await returns.
            if (wrapper.appLockHandler.enabled and shouldLock) {
                val event = AppLockEvent()
                emit(event)
                event.await()
            }
        } finally {
            (appLockWrapper as AppLockWrapper).appLockHandler.inProgress = false
        }
    }
}
