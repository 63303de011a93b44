package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.domain.usecases.createcashin.CreateCashinUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.ryc.ConfirmComponentsUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.ryc.ReviewAndConfirmUseCase

/** Builds the review-and-confirm view model on one express API client. */
class ReviewAndConfirmViewModelFactory(
    private val api: ExpressApi = ExpressApi()
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ReviewAndConfirmViewModel(
            ReviewAndConfirmUseCase(api),
            CreateCashinUseCase(api),
            ConfirmComponentsUseCase(api)
        ) as T
}
