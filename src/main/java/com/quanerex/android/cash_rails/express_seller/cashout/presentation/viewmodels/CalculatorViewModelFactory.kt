/*
 * Builds CalculatorViewModel by hand from a chain: a CalculatorApi created through RestClient
 * feeds DefaultCashoutDataSource, then CashoutRepositoryImpl, then GetCalculatorUseCase. The use
 * case also receives the factory's coroutine dispatcher, which defaults to
 * CashoutModule.service.value. Any other requested class is rejected with an exception.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.quanerex.android.cash_rails.express_seller.cashout.data.DefaultCashoutDataSource
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api.CalculatorApi
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.di.CashoutModule
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.GetCalculatorUseCase
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The default dispatcher is read once, when the factory is constructed, so every view model from
 * this instance uses it.
 */
internal class CalculatorViewModelFactory(
    private val defaultCoroutineDispatcher: CoroutineDispatcher = CashoutModule.service.value
) : ViewModelProvider.Factory {
    /**
     * Each call constructs a new data source, repository and use case, so nothing is shared
     * between view models made by separate calls.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Matching uses exact class equality, so a subclass of CalculatorViewModel falls
            // through to the exception.
            modelClass == CalculatorViewModel::class.java -> {
                CalculatorViewModel(
                    GetCalculatorUseCase(
                        defaultCoroutineDispatcher,
                        CashoutRepositoryImpl(
                            DefaultCashoutDataSource(
                                RestClient
                                    .createBuilder(R4.a())
                                    .create(CalculatorApi::class.java)
                            )
                        )
                    )
                ) as T
            }
            else -> {
                throw ClassNotFoundException("CalculatorViewModelFactory: You should register your ViewModel")
            }
        }
    }

    companion object
}
