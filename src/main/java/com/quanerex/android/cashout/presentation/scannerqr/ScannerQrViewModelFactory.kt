/*
 * Builds the QR scanner view model by wiring an API client, remote and local data sources, a
 * repository and two use cases. Every constructor parameter has a default taken from DiProvider,
 * Dependencies or shared preferences, so the factory can be built with no arguments. create
 * accepts only ScannerQrViewModel and throws for any other class.
 */
package com.quanerex.android.cashout.presentation.scannerqr

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.qrscanner.api.ScannerApi
import com.quanerex.android.cashout.data.qrscanner.datasource.local.ScannerQrLocalDataSource
import com.quanerex.android.cashout.data.qrscanner.datasource.remote.ScannerQrRemoteDataSource
import com.quanerex.android.cashout.data.qrscanner.repository.CashoutQrRepository
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.usecases.qrscanner.GetScannerQrUserCase
import com.quanerex.android.cashout.domain.usecases.qrscanner.QrScannerPreferenceUseCase
import com.quanerex.android.cashout.framework.retrofit.ProductCash
import com.quanerex.android.cashout.presentation.di.DiProvider
import com.quanerex.android.cashout.presentation.di.Dependencies
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineDispatcher

class ScannerQrViewModelFactory(
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dependencies.lazyFirst.value,
    private val cashoutPreference: QrDataStore = DiProvider.repository,
    private var productCash: String = DiProvider.repository.preferences.getString("product_cash", "") ?: "",
    private val scannerApi: ScannerApi = RestClient
        .createBuilder(j5.f(productCash))
        .create(ScannerApi::class.java),
    private val validateQRDataUseCase: QrScannerPreferenceUseCase = QrScannerPreferenceUseCase(
        cashoutPreference
    ),
    sharedPreferences: SharedPreferences = DiProvider.preferences,
    private val flowIdStartedDataSource: CashoutFlowPreferences = CashoutFlowPreferences(
        sharedPreferences
    )
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because this branch runs only when modelClass is exactly
     * ScannerQrViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == ScannerQrViewModel::class.java) {
            // An empty product falls back to "TECBAN". For example, an unset preference gives the
            // error path "/cash_out/TECBAN/scanner/error".
            productCash = productCash.ifEmpty {
                "TECBAN"
            }
            val haldeError = "/cash_out/$productCash/scanner/error"
            // valueOf throws if the uppercased name matches no ProductCash constant.
            val cash = ProductCash.valueOf(productCash.uppercase())
            // The remote source, the local source and validateQRDataUseCase all share the same
            // cashoutPreference instance.
            val remote =
                ScannerQrRemoteDataSource(scannerApi, flowIdStartedDataSource, cashoutPreference)
            val local = ScannerQrLocalDataSource(cashoutPreference)
            val repository: CashoutQrRepository = CashoutQrRepository(cash, remote, local)
            val useCase =
                GetScannerQrUserCase(defaultCoroutineDispatcher, repository)
            ScannerQrViewModel(
                haldeError,
                useCase,
                validateQRDataUseCase
            ) as T
        } else throw ClassNotFoundException("QrScannerViewModelFactory: You should register your ViewModel")
    }

    companion object
}
