package com.mercadopago.android.px.internal.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingViewModel
import com.mercadopago.android.px.checkout_v5.ui.usecase.GetReauthBusinessContextUseCase
import com.mercadopago.android.px.checkout_v5.ui.usecase.GetReauthPaymentExperienceInfoUseCase
import com.mercadopago.android.px.checkout_v5.ui.usecase.GetReauthWithdrawInfoUseCase
import com.mercadopago.android.px.internal.base.BaseViewModelState

/**
 * Builds the checkout's view models with the locator's objects, each with its saved state.
 */
class ViewModelModule(private val locator: PxDependencyLocator) {

    fun <T : ViewModel> createViewModel(
        owner: ViewModelStoreOwner,
        modelClass: Class<T>,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
    ): T {
        val factory = object : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
                val viewModel: ViewModel = when {
                    modelClass.isAssignableFrom(ReauthLoadingViewModel::class.java) -> ReauthLoadingViewModel(
                        handle,
                        locator.tracker,
                        locator.cardDataSource,
                        GetReauthPaymentExperienceInfoUseCase(locator.tracker),
                        GetReauthWithdrawInfoUseCase(locator.tracker),
                        GetReauthBusinessContextUseCase(locator.tracker)
                    )
                    else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as VM
            }
        }
        return ViewModelProvider(owner, factory)[modelClass].also { (it as? BaseViewModelState<*>)?.attachState() }
    }
}
