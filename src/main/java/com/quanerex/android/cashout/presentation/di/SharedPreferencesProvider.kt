/*
 * On each invocation, opens the app-private "cashout_preference" shared preferences from the
 * Application held by MapDomainProvider.
 */
package com.quanerex.android.cashout.presentation.di

import android.content.Context
import android.content.SharedPreferences

internal object SharedPreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = MapDomainProvider.application
        .getSharedPreferences("cashout_preference", Context.MODE_PRIVATE)
}
