/*
 * Wraps the QR data store; the class body declares no members.
 */
package com.quanerex.android.cashout.data.qrscanner.datasource.local

import com.quanerex.android.cashout.data.repositories.QrDataStore

internal class ScannerQrLocalDataSource(
    private val cashoutPreference: QrDataStore
) {
}
