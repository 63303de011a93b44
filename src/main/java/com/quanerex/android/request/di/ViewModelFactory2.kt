/*
 * Creates the two review view models for one product spec, choosing the branch from the requested
 * class. Each branch takes one repository from a new RequestLazyDependencies, inside the
 * RequestDependencies.defaults receiver scope. It passes that same repository to both of its use
 * cases, along with the product spec and Dispatchers.Default. Card review uses the remote
 * repository, pickit review uses the local one, and any other class throws
 * IllegalArgumentException.
 */
package com.quanerex.android.request.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.domain.usecases.GetReviewPageUseCase
import com.quanerex.android.request.clean.domain.usecases.RequestCardUseCase
import com.quanerex.android.request.clean.domain.usecases.pickit.GetShippingOptionsUseCase
import com.quanerex.android.request.clean.domain.usecases.pickit.SetShippingOptionUseCase
import com.quanerex.android.request.clean.presentation.pickit.PickitReviewViewModel
import com.quanerex.android.request.clean.presentation.review.CardReviewViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Builds the card review and pickit review view models for the given product.
 */
class ViewModelFactory2(val productSpec: ProductSpec) : ViewModelProvider.Factory {

    /**
     * The Factory interface's default for this overload calls the single-argument create below, so
     * extras are not used here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // This also matches any supertype of CardReviewViewModel. A request for ViewModel
            // itself lands here, because this branch is tested first.
            modelClass.isAssignableFrom(CardReviewViewModel::class.java) -> {
                val useCase = with(RequestDependencies.defaults) {
                    // A new RequestLazyDependencies is built on every create call. Its remote
                    // repository backs both the review page and card request use cases.
                    RequestLazyDependencies().run { requestRemoteRepository }.let {
                        CardReviewViewModel(productSpec, GetReviewPageUseCase(it), RequestCardUseCase(it), Dispatchers.Default)
                    }
                }
                // The cast is unchecked because of erasure; the isAssignableFrom test above is
                // what makes the instance fit T.
                useCase as T              }

            modelClass.isAssignableFrom(PickitReviewViewModel::class.java) -> {
                val useCase = with(RequestDependencies.defaults) {
                    // Pickit review reads shipping options from the local repository rather than
                    // the remote one.
                    RequestLazyDependencies().run { requestLocalRepository }.let {
                        PickitReviewViewModel(productSpec, GetShippingOptionsUseCase(it), SetShippingOptionUseCase(it), Dispatchers.Default)
                    }
                }
                useCase as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
