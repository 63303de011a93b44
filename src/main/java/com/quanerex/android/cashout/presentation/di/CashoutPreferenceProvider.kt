/*
 * Builds a new CashoutPreferenceRepository on every invocation, backed by the shared preferences
 * that AppContextProvider returns.
 */
package com.quanerex.android.cashout.presentation.di

import com.quanerex.android.cashout.data.repositories.CashoutPreferenceRepository

internal object CashoutPreferenceProvider : () -> CashoutPreferenceRepository {
    override fun invoke(): CashoutPreferenceRepository =
        CashoutPreferenceRepository(AppContextProvider.sharedPreferences())
}
