/*
 * Builds the two calculator view models for a ViewModelProvider by wiring each one's chain by
 * hand: REST service, remote data source, repository, then use cases. The simple calculator gets a
 * service on a fixed URL template built for the PROD scope, a SimpleCalculatorRepository and a
 * single GetCalculatorUseCase. The cross calculator reads a product value from shared preferences.
 * It uses that value both for an error path handed to the view model and to obtain its service
 * URL. It then adds a CrossCalculatorRepository backed by flow preferences, plus validation,
 * saving, screen-lock and tracking use cases. Every use case that takes a dispatcher gets the one
 * injected dispatcher.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.cashout.common.apiconfig.ApiUrlBuilder
import com.quanerex.android.cashout.common.apiconfig.CashoutScope
import com.quanerex.android.cashout.data.api.CalculatorApi
import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.data_source.calculator.CalculatorRemoteDataSource
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.data.repositories.calculator.CrossCalculatorRepository
import com.quanerex.android.cashout.data.repositories.calculator.SimpleCalculatorRepository
import com.quanerex.android.cashout.domain.usecases.calculator.GetCalculatorUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ModifierTrackUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.SaveAmountUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ScreenLockUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ValidateAmountUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ValidateInitialFlowFromInstoreScannerUseCase
import com.quanerex.android.cashout.presentation.calculator.CalculatorCrossViewModel
import com.quanerex.android.cashout.presentation.di.Dependencies
import com.quanerex.android.cashout.presentation.di.DiProvider
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both defaults are read from the shared DI holders when the factory is constructed, so a test can
 * pass its own dispatcher and store instead.
 */
class CalculatorViewModelFactory(
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dependencies.lazyFirst.value,
    private val cashoutPreference: QrDataStore = DiProvider.repository,
) : ViewModelProvider.Factory {
    /**
     * modelClass is matched by exact Class equality, so a subclass of either view model falls to
     * the else branch and throws ClassNotFoundException; the unchecked cast to T holds because
     * each branch returns exactly the class it matched.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            CalculatorViewModel::class.java -> {
                val baseURLScope = ApiUrlBuilder("https://api.payments.example/cashout-wrapper/[scope]wrapper/[site]/express/mobile/")
                // buildUrl is always given CashoutScope.PROD here, so this branch uses the same
                // scope on every build.
                val urlCalculator = baseURLScope.buildUrl(CashoutScope.PROD)
                val calculatorApi =
                    RestClient.createBuilder(urlCalculator).createService(CalculatorApi::class.java)
                val remoteDataSource = CalculatorRemoteDataSource(calculatorApi)

                val repository = SimpleCalculatorRepository(remoteDataSource)
                val useCase = GetCalculatorUseCase(defaultCoroutineDispatcher, repository)
                CalculatorViewModel(useCase) as T
            }

            CalculatorCrossViewModel::class.java -> {
                // This read goes through DiProvider.repository directly, not the cashoutPreference
                // constructor argument, so a store passed to the constructor does not change the
                // product; a missing key or a stored null both become an empty string.
                val product =
                    DiProvider.repository.sharedPreferences.getString("product_cash", "") ?: ""
                // For product "abc" this gives "/cash_out/abc/calculator/error"; with an empty
                // product it gives "/cash_out//calculator/error".
                val baseChallengeURLScope =
                    "/cash_out/" + product + "/calculator/error"
                val screenLockManager = ScreenLockManager.getScreenLockManager()

                // Unlike the simple branch's fixed template, the base URL here comes from a call
                // that takes the product value read above.
                val urlCalculator = j5.f(product)
                val calculatorApi =
                    RestClient.createBuilder(urlCalculator).createService(CalculatorApi::class.java)
                val remoteDataSource = CalculatorRemoteDataSource(calculatorApi)

                // Flow preferences come from DiProvider.preferences, a separate store from
                // cashoutPreference, and are handed only to the repository.
                val cashoutFlowPreference = CashoutFlowPreferences(DiProvider.preferences)

                val repository = CrossCalculatorRepository(remoteDataSource, cashoutFlowPreference)
                val getCalculatorUseCase = GetCalculatorUseCase(defaultCoroutineDispatcher, repository)
                val validateAmountUseCase = ValidateAmountUseCase(defaultCoroutineDispatcher)
                val validateInitialFlowFromInstoreScannerUseCase =
                    ValidateInitialFlowFromInstoreScannerUseCase(
                        defaultCoroutineDispatcher,
                        cashoutPreference
                    )
                val saveAmountUseCase = SaveAmountUseCase(cashoutPreference, defaultCoroutineDispatcher)
                // This is the only use case built without the dispatcher.
                val screenLockUseCase = ScreenLockUseCase(screenLockManager)
                val cashoutTrackerUseCase = ModifierTrackUseCase(defaultCoroutineDispatcher, cashoutPreference)
                // Arguments are positional, so their order must match the CalculatorCrossViewModel
                // constructor.
                CalculatorCrossViewModel(
                    baseChallengeURLScope,
                    getCalculatorUseCase,
                    validateAmountUseCase,
                    validateInitialFlowFromInstoreScannerUseCase,
                    saveAmountUseCase,
                    screenLockUseCase,
                    cashoutTrackerUseCase
                ) as T
            }

            else -> throw ClassNotFoundException(
                "CalculatorViewModelFactory: You should register your ViewModel"
            )
        }
    }
}
