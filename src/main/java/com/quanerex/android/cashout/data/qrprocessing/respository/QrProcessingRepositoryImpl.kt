/*
 * Binds a QR processing data source and a QR data store to the QrProcessingRepository contract;
 * the class body declares no members of its own.
 */
package com.quanerex.android.cashout.data.qrprocessing.respository

import com.quanerex.android.cashout.data.qrprocessing.datasource.QrProcessingDataSource
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.qrprocessing.repository.QrProcessingRepository

internal class QrProcessingRepositoryImpl(
    private val qrProcessingDataSource: QrProcessingDataSource,
    private val cashoutPreference: QrDataStore,
) : QrProcessingRepository {
}
