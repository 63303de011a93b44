package com.mercadopago.android.px.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.mercadopago.android.px.internal.core.BalanceVisibilityStore
import com.mercadopago.android.px.internal.core.CheckoutPreferences
import com.mercadopago.android.px.internal.core.ProductIdProvider
import com.mercadopago.android.px.internal.tracking.DefaultTrackingRepository

/**
 * The checkout's session-wide configuration: tracking session, product id and the stored balance
 * visibility.
 */
class ConfigurationModule(context: Context) {

    /** The checkout's own preferences file. */
    val preferences: SharedPreferences =
        context.getSharedPreferences(CheckoutPreferences.CHECKOUT_PREFERENCES, Context.MODE_PRIVATE)

    val trackingRepository: DefaultTrackingRepository = DefaultTrackingRepository()

    val productIdProvider: ProductIdProvider = ProductIdProvider()

    internal val metricsRepository: BalanceVisibilityStore by lazy {
        BalanceVisibilityStore(preferences, BankingBalanceState)
    }

    /** Forgets the session's values, as when a new checkout starts. */
    fun reset() {
        trackingRepository.reset()
        productIdProvider.reset()
    }
}
