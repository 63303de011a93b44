package com.quanerex.android.cashout.domain.usecases.qrscanner

import com.quanerex.android.cashout.data.repositories.QrDataStore

/**
 * QrScannerPreferenceUseCase: UseCase to prefs of QrScanner.
 */
class QrScannerPreferenceUseCase(val cashoutPreference: QrDataStore)
