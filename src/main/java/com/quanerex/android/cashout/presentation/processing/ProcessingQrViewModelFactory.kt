/*
 * Builds ProcessingQrViewModel and chooses a backend from the product stored in preferences.
 * Constructor defaults read that product and build both the Tecban and Redbanc services. create
 * then normalizes the product, picks one data source and one error tracking path, and wires
 * repositories over that source into the three use cases.
 */
package com.quanerex.android.cashout.presentation.processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.qrprocessing.api.RedbancApi
import com.quanerex.android.cashout.data.qrprocessing.api.TecbanApi
import com.quanerex.android.cashout.data.qrprocessing.datasource.QrProcessingDataSource
import com.quanerex.android.cashout.data.qrprocessing.datasource.remote.QrProcessingRedbancDataSource
import com.quanerex.android.cashout.data.qrprocessing.datasource.remote.QrProcessingTecbanDataSource
import com.quanerex.android.cashout.data.qrprocessing.respository.QrProcessingRepositoryImpl
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.qrprocessing.usecase.CheckStatusOrderUseCase
import com.quanerex.android.cashout.domain.qrprocessing.usecase.GetPlaceIdUseCase
import com.quanerex.android.cashout.domain.qrprocessing.usecase.GoToCreateOrderUseCase
import com.quanerex.android.cashout.framework.retrofit.ProductCash
import com.quanerex.android.cashout.presentation.di.CoreDependencies
import com.quanerex.android.cashout.presentation.di.DiProvider
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Defaults run in declaration order, so productCash is read from preferences first, and both
 * services then take their base url from j5.f of that raw stored value, before create normalizes
 * it.
 */
class ProcessingQrViewModelFactory(
    private val defaultCoroutineDispatcher: CoroutineDispatcher = CoreDependencies.authDispatcher,
    private val cashoutPreference: QrDataStore = DiProvider.getRepository(),
    private var productCash: String = cashoutPreference.preferences.getString("product_cash", "").orEmpty(),
    private val qrProcessingTecbanApi: TecbanApi = createApi<TecbanApi>(j5.f(productCash)),
    private val qrProcessingRedbancApi: RedbancApi = createApi<RedbancApi>(j5.f(productCash)),
    private val flowIdStartedDataSource: CashoutFlowPreferences = CashoutFlowPreferences(DiProvider.getPreferences())
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is exact, so even a subclass of ProcessingQrViewModel is rejected. This check
        // is all that justifies the unchecked cast to T at the end.
        if (modelClass != ProcessingQrViewModel::class.java) {
            throw ClassNotFoundException("QrScannerViewModelFactory: You should register your ViewModel")
        }

        val isProductCashAvailable = ProductCash.values().any { it.name == productCash }
        // Empty or unknown names fall back to TECBAN, so a stored "FOO" becomes "TECBAN". Because
        // productCash is a var, any later create call sees the normalized value.
        productCash = if (productCash.isEmpty() || isProductCashAvailable.not()) "TECBAN" else productCash

        val qrProcessingDataSource: QrProcessingDataSource
        val pathErrorTrack: String
        // The site id overrides the product: on MLC a TECBAN product still gets the Redbanc source
        // and the path /cash_out/TECBAN/processing/error.
        if (productCash == "REDBANC" || AuthenticationFacade.getSiteId() == "MLC") {
            pathErrorTrack = "/cash_out/$productCash/processing/error"
            qrProcessingDataSource = QrProcessingRedbancDataSource(qrProcessingRedbancApi, flowIdStartedDataSource, cashoutPreference)
        } else {
            pathErrorTrack = "/cashout/tecban/network_error"
            qrProcessingDataSource = QrProcessingTecbanDataSource(qrProcessingTecbanApi)
        }

        // valueOf throws IllegalArgumentException for a name outside ProductCash. Each use case
        // gets its own QrProcessingRepositoryImpl, but all three wrap the same data source and
        // QrDataStore.
        return ProcessingQrViewModel(
            ProductCash.valueOf(productCash),
            pathErrorTrack,
            GoToCreateOrderUseCase(
                dispatcher = defaultCoroutineDispatcher,
                cashoutPreference = cashoutPreference,
                qrProcessingRepository = QrProcessingRepositoryImpl(qrProcessingDataSource, cashoutPreference)
            ),
            CheckStatusOrderUseCase(
                dispatcher = defaultCoroutineDispatcher,
                cashoutPreference = cashoutPreference,
                qrProcessingRepository = QrProcessingRepositoryImpl(qrProcessingDataSource, cashoutPreference)
            ),
            GetPlaceIdUseCase(QrProcessingRepositoryImpl(qrProcessingDataSource, cashoutPreference), defaultCoroutineDispatcher)
        ) as T
    }

    /**
     * createApi is reified inline so T::class.java names the requested service interface. It sits
     * in the companion so the constructor defaults can call it before an instance exists.
     */
    companion object {
        /** Builds a REST service of type [T] for the given base url. */
        private inline fun <reified T> createApi(baseUrl: String): T =
            RestClient.createBuilder(baseUrl).create(T::class.java)
    }
}
