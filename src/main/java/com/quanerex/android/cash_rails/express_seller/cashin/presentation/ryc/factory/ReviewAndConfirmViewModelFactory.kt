/*
 * Builds a ReviewAndConfirmViewModel for ViewModelProvider by passing it the two use cases given
 * to the factory's constructor. The create method matches the requested class exactly, so any
 * other class, even a subclass, ends in ClassNotFoundException.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.createcashin.CreateCashinUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.ryc.GetReviewAndConfirmUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc.ReviewAndConfirmViewModel

class ReviewAndConfirmViewModelFactory (
    private val getReviewAndConfirmUseCase: GetReviewAndConfirmUseCase,
    private val createCashinUseCase: CreateCashinUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ReviewAndConfirmViewModel::class.java) {
            // The unchecked cast holds because this branch runs only when modelClass equals
            // ReviewAndConfirmViewModel's class, so T is that type.
            @Suppress("UNCHECKED_CAST")
            return ReviewAndConfirmViewModel(getReviewAndConfirmUseCase, createCashinUseCase) as T
        }
        throw ClassNotFoundException("You should register your ViewModel here so as to create it")
    }
}
