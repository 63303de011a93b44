package com.quanerex.android.cashout.domain.usecases.hub

import com.quanerex.android.cashout.data.repositories.QrDataStore

/**
 * CashoutPreferenceUseCase: UseCase to prefs of Cashout Hub.
 */
class CashoutPreferenceUseCase(val cashoutPreference: QrDataStore)
