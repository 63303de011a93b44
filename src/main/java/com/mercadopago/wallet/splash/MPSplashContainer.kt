/*
 * Supplies the splash startup framework with a navigator and a list of startup checks. The
 * navigator wraps the activity and an intro-screen deeplink use case. The checks are an app-lock
 * use case sharing this container's AppLockWrapper and a Google Play services check, built on
 * first request and then reused.
 */
package com.mercadopago.wallet.splash

import com.google.android.gms.common.GoogleApiAvailability
import com.quanerex.android.mercadopago_login.login.proxy.di.ProxyContainer
import com.quanerex.android.security.security_preferences.AppLockHandler
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.startupinitializer.splash.SplashContainer
import com.quanerex.android.startupinitializer.splash.SplashUseCase
import com.mercadopago.wallet.splash.usecase.CheckGooglePlayServicesUseCase
import com.mercadopago.wallet.splash.usecase.ShowAppLockUseCase
import com.mercadopago.wallet.splash.wrapper.AppLockWrapper

class MPSplashContainer(activity: SplashActivity) : SplashContainer(activity) {

    /**
     * Lazy so the list is built after construction: building it eagerly here would read
     * appLockWrapper, declared below, before it is initialized.
     */
    private val useCases: Lazy<List<SplashUseCase>> = lazy {
        listOf(
            ShowAppLockUseCase(appLockWrapper),
            CheckGooglePlayServicesUseCase(activity, GoogleApiAvailability.getInstance())
        )
    }

    private val getIntroScreenDeeplinkUseCase by lazy {
        ProxyContainer(activity).introScreenDeeplinkUseCase
    }

    private val navigator: SplashIntroNavigator = SplashIntroNavigator(activity, getIntroScreenDeeplinkUseCase)

    private val appLockWrapper: AppLockWrapper =
        AppLockWrapper(AppLockHandler.getAppLockHandler(), ScreenLockManager.getScreenLockManager())

    override fun getSplashHost(): SplashIntroNavigator = navigator

    override fun getUseCases(): List<SplashUseCase> = useCases.value
}
