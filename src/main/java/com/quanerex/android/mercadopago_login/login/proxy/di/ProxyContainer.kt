/*
 * Builds the intro-screen deeplink use case and what it needs: the use case gets a SiteIdHelper,
 * which is made from the app context, a TrackingHelper and a country-code storage. Each lazy
 * member is created on its first read and then kept for the life of the container.
 */
package com.quanerex.android.mercadopago_login.login.proxy.di

import android.content.Context
import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.GetIntroScreenDeeplinkUseCase
import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.IntroScreenDeeplinkUseCase
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorageImpl
import com.quanerex.android.mercadopago_login.login.tracking.TrackingHelper

class ProxyContainer(private val appContext: Context) {

    /**
     * Created as soon as the container is, unlike the lazy members below.
     */
    val dependencies = ProxyDependencyProvider()

    /**
     * Reading this first builds siteIdHelper, then trackingHelper and countryCodeLocalStorage;
     * Kotlin's default lazy is synchronized, so each is made once.
     */
    val getIntroScreenDeeplinkUseCase: GetIntroScreenDeeplinkUseCase by lazy { IntroScreenDeeplinkUseCase(siteIdHelper) }

    /**
        DATA
     */

    private val countryCodeLocalStorage: CountryCodeLocalStorage by lazy { CountryCodeLocalStorageImpl() }

    /**
        TRACKING
     */

    private val trackingHelper by lazy { TrackingHelper(appContext) }

    /**
        HELPER
     */

    private val siteIdHelper by lazy { SiteIdHelper(appContext, trackingHelper, countryCodeLocalStorage) }

}
