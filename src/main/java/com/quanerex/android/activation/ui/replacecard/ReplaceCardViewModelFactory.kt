package com.quanerex.android.activation.ui.replacecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.replacecard.ReplaceCardService

/**
 * Builds each ReplaceCardViewModel with a new ReplaceCardService for the given product spec.
 */
class ReplaceCardViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so any requested class yields a
        // ReplaceCardViewModel.
        return ReplaceCardViewModel(ReplaceCardService(productSpec)) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The default implementation forwards to the one-argument create, so this path also ends
        // there.
        return super.create(modelClass, extras)
    }
}
