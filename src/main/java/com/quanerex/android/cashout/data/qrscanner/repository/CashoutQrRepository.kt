/*
 * Declares the QR cashout repository, which holds a product-cash client, a remote scanner data
 * source and a local scanner data source, and implements the CashoutRepository contract.
 */
package com.quanerex.android.cashout.data.qrscanner.repository

import com.quanerex.android.cashout.data.qrscanner.datasource.local.ScannerQrLocalDataSource
import com.quanerex.android.cashout.data.qrscanner.datasource.remote.ScannerQrRedbancDataSource
import com.quanerex.android.cashout.domain.repository.CashoutRepository
import com.quanerex.android.cashout.framework.retrofit.ProductCash

class CashoutQrRepository(
    private val productCash: ProductCash,
    private val remoteDataSource: ScannerQrRedbancDataSource,
    private val localDataSource: ScannerQrLocalDataSource
) : CashoutRepository
