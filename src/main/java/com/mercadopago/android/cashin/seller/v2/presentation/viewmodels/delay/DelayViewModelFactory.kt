package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.domain.usecases.createcashin.CreateCashinUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.delay.CheckRycPayerUseCase

/** Builds the delay view model on one express API client. */
class DelayViewModelFactory(
    private val api: ExpressApi = ExpressApi()
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DelayViewModel(CheckRycPayerUseCase(api), CreateCashinUseCase(api)) as T
}
