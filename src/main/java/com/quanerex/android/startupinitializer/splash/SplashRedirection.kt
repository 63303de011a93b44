/*
 * Adapts a SplashRedirection into a SplashUseCase whose flow emits one redirection intent: home
 * when the bundle marks the user as logged in, otherwise site selection or login, depending on
 * whether a country code is known.
 */
package com.quanerex.android.startupinitializer.splash

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.LoginProxyUseCase
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorageImpl
import com.mercadopago.wallet.splash.SplashIntroNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SplashRedirection.asUseCase(): SplashUseCase = object : SplashUseCase {
    override fun invoke(bundle: SplashRepository): Flow<SplashRedirectionResult> = flow {
        // The receiver must be a SplashIntroNavigator, and on the logged-out path its loginUseCase
        // and storage must be the concrete types cast below; otherwise collecting the flow throws
        // ClassCastException.
        val splashNavigator = this@asUseCase as SplashIntroNavigator

        // A missing is_user_logged flag counts as logged out.
        val redirectIntent = if (bundle.bundle.getBoolean("is_user_logged", false)) {
            SafeIntent(splashNavigator.activity, Uri.parse("walletapp://home?from=app_wallet"))
        } else {
            val repository = (splashNavigator.loginUseCase as LoginProxyUseCase).repository
            val countryCode = repository.getCountryCode()
                ?: (repository.localStorage as CountryCodeLocalStorageImpl).getCountryCode()

            // Without a known country code the user has to pick a site first.
            val deeplink = if (countryCode == null) "walletapp://site_selection" else "walletapp://login"
            SafeIntent(splashNavigator.activity, Uri.parse(deeplink))
        }

        emit(SplashRedirectionResult(redirectIntent))
    }
}
