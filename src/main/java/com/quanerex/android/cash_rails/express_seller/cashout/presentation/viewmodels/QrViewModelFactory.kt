/*
 * Serves QrViewModel and CheckStatusViewModel from one factory whose constructor defaults build
 * the dependency graph. A single CashoutApi made through RestClient is shared. Each of the three
 * use cases wraps its own DefaultCashoutRemoteDataSource over that api inside a repository. Order
 * creation and cancellation use the limits repository, and status checks use the status
 * repository. The use cases are built once per factory, so view models created by the same factory
 * share them.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.quanerex.android.cash_rails.express_seller.cashout.data.DefaultCashoutRemoteDataSource
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api.CashoutApi
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutLimitsRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutStatusRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.CancelOrderUseCase
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.CheckStatusUseCase
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.CreateOrderUseCase
import com.quanerex.android.restclient.RestClient

/**
 * Default arguments are evaluated in declaration order, so the later defaults can read expressApi.
 * Passing a custom expressApi therefore also reaches every use case left at its default.
 */
class QrViewModelFactory(
    private val expressApi: CashoutApi =
        RestClient
            .createBuilder(R4.a())
            .create(CashoutApi::class.java),
    private val createOrderUseCase: CreateOrderUseCase =
        CreateOrderUseCase(
            CashoutLimitsRepositoryImpl(
                DefaultCashoutRemoteDataSource(
                    expressApi
                )
            )
        ),
    private val checkStatusUseCase: CheckStatusUseCase =
        CheckStatusUseCase(
            CashoutStatusRepositoryImpl(
                DefaultCashoutRemoteDataSource(
                    expressApi
                )
            )
        ),
    private val cancelOrderUseCase: CancelOrderUseCase =
        CancelOrderUseCase(
            CashoutLimitsRepositoryImpl(
                DefaultCashoutRemoteDataSource(
                    expressApi
                )
            )
        )
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are compared with ==, so only these two exact classes are served, and anything
        // else, subclasses included, throws ClassNotFoundException.
        return when {
            modelClass == QrViewModel::class.java -> {
                QrViewModel(createOrderUseCase, cancelOrderUseCase) as T
            }

            modelClass == CheckStatusViewModel::class.java -> {
                CheckStatusViewModel(checkStatusUseCase) as T
            }

            else -> {
                throw ClassNotFoundException("QrViewModelFactory: You should register your ViewModel")
            }
        }
    }

    companion object
}
