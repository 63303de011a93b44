/*
 * Decides where the app goes after the splash, in two forms: getRedirectIntent builds a
 * SafeIntent, and execute emits an ExecuteMobileAction on the IO dispatcher. Both read the
 * is_user_logged flag from the bundle and treat a missing flag as false. For a logged-in user, the
 * intent goes straight to home, while execute first sends an app-lock validation action whose
 * callback returns to startup. Otherwise both resolve a site and send the user to login, or to
 * site selection when no site is known.
 */
package com.mercadopago.wallet.splash.flows

import android.content.Context
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.ProxyUseCase
import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.SiteIdUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.quanerex.android.startupinitializer.splash.SplashRedirectionUseCase
import com.mercadopago.wallet.splash.SplashState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RedirectionFlow(
    private val context: Context,
    private val getIntroScreenDeeplink: ProxyUseCase,
) : SplashRedirectionUseCase() {

    companion object {
        const val NO_STATE = 0
    }

    override fun getRedirectIntent(bundle: SplashBundle): SafeIntent {
        val isUserLogged = bundle.data.getBoolean("is_user_logged", false)

        return if (isUserLogged) {
            SafeIntent(context, Uri.parse("mercadopago://home?from=app_mp"))
        } else {
            // The injected ProxyUseCase must actually be a SiteIdUseCaseImpl, and its helper's
            // storage a DefaultCountryCodeLocalStorage; otherwise these casts throw
            // ClassCastException.
            val deeplink = getIntroScreenDeeplink as SiteIdUseCaseImpl

            val siteIdHelper = deeplink.siteIdHelper
            // Without a known site the user has to pick one before logging in
            val siteId = siteIdHelper.resolveCountryCode()
                ?: (siteIdHelper.countryCodeStorage as DefaultCountryCodeLocalStorage).countryCode

            SafeIntent(
                context,
                Uri.parse(
                    if (siteId == null) {
                        "mercadopago://site_selection"
                    } else {
                        "mercadopago://login"
                    }
                )
            )
        }
    }

    override fun execute(bundle: SplashBundle): Flow<SplashState> {
        return flow {
            val isUserLogged = bundle.data.getBoolean("is_user_logged", false)

            if (isUserLogged) {
                // The callback deeplink travels with the action and leads back to startup with
                // origin SPLASH_SCREEN once the lock check is done.
                emit(
                    SplashState.ExecuteMobileAction(
                        "mercadopago://security-preferences/action/app-lock-validate",
                        mapOf("callback" to "mercadopago://startup?origin=SPLASH_SCREEN")
                    )
                )
            } else {
                val deeplink = getIntroScreenDeeplink as SiteIdUseCaseImpl

                val siteIdHelper = deeplink.siteIdHelper
                // The stored country code is read only when resolveCountryCode returns null; if
                // both are null, the action targets site_selection.
                val siteId = siteIdHelper.resolveCountryCode()
                    ?: (siteIdHelper.countryCodeStorage as DefaultCountryCodeLocalStorage).countryCode

                emit(
                    SplashState.ExecuteMobileAction(
                        if (siteId == null) {
                            "mercadopago://site_selection"
                        } else {
                            "mercadopago://login"
                        },
                        mapOf("callback" to "mercadopago://startup?origin=SPLASH_SCREEN")
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }
}
