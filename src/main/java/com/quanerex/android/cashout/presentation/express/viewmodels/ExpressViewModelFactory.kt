/*
 * Builds the view models for the express cashout screens and gives each one use cases that share a
 * single cashout order API client. The constructor defaults depend on each other in order.
 * expressApi comes first, built by the companion's REST client setup for the production scope.
 * Each use case default then wraps a repository over that client. create picks a constructor from
 * the requested class and throws for any class it does not list.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cashout.common.apiconfig.ApiUrlBuilder
import com.quanerex.android.cashout.common.apiconfig.CashoutScope
import com.quanerex.android.cashout.data.repositories.express.ExpressDataRepositoryImpl
import com.quanerex.android.cashout.data.repositories.express.ExpressRepositoryImpl
import com.quanerex.android.cashout.domain.usecases.express.CancelOrderUseCase
import com.quanerex.android.cashout.domain.usecases.express.CheckStatusUseCase
import com.quanerex.android.cashout.domain.usecases.express.CreateOrderUseCase
import com.quanerex.android.cashout.framework.retrofit.CashoutOrderApi
import com.quanerex.android.cashout.framework.retrofit.express.ExpressRepository
import com.quanerex.android.restclient.RestClient

/**
 * The default for expressApi must stay declared before the use case parameters, because their
 * defaults read it. A caller that passes its own API replaces the client for all three.
 */
class ExpressViewModelFactory(
    private val expressApi: CashoutOrderApi = createRestClient(),
    private val createOrderUseCase: CreateOrderUseCase = CreateOrderUseCase(ExpressDataRepositoryImpl(ExpressRepository(expressApi))),
    private val checkStatusUseCase: CheckStatusUseCase = CheckStatusUseCase(ExpressRepositoryImpl(ExpressRepository(expressApi))),
    private val cancelOrderUseCase: CancelOrderUseCase = CancelOrderUseCase(ExpressDataRepositoryImpl(ExpressRepository(expressApi)))
) : ViewModelProvider.Factory {

    companion object {
        /**
         * Fills the URL template through ApiUrlBuilder for the PROD scope and asks RestClient for
         * a CashoutOrderApi implementation. This runs once for each factory built without an
         * explicit API.
         */
        private fun createRestClient() =
            RestClient.createBuilder(
                ApiUrlBuilder(
                    "https://api.payments.example/cashout-wrapper/[scope]wrapper/[site]/express/mobile/"
                )
                    .buildUrl(CashoutScope.PROD)
            ).create(CashoutOrderApi::class.java)
    }

    /**
     * The unchecked cast holds because each branch builds exactly the class it matched.
     * QrViewModel gets the create and cancel use cases, and CheckStatusViewModel gets only status
     * checks.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = when(modelClass){
        QrViewModel::class.java -> QrViewModel(createOrderUseCase, cancelOrderUseCase) as T
        CheckStatusViewModel::class.java -> CheckStatusViewModel(checkStatusUseCase) as T

        else -> throw ClassNotFoundException("QrViewModelFactory: You should register your ViewModel")
    }
}
