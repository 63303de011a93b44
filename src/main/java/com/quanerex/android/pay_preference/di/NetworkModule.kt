/*
 * Provides the Retrofit-style preference and checkout services, both built through RestClient.
 */
package com.quanerex.android.pay_preference.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.pay_preference.api.CheckoutApi
import com.quanerex.android.pay_preference.api.PreferenceApi
import com.quanerex.android.restclient.RestClient

internal object NetworkModule : DependencyModule() {

    /**
     * Both services are built from the same base URL, and the interface paths carry no leading
     * slash.
     */
    val payPreferenceService = single<PreferenceApi> {
        RestClient
            .createBuilder("https://api.payments.example/")
            .create(PreferenceApi::class.java)
    }

    val payPreferenceCheckoutService = single<CheckoutApi> {
        RestClient
            .createBuilder("https://api.payments.example/")
            .create(CheckoutApi::class.java)
    }
}
