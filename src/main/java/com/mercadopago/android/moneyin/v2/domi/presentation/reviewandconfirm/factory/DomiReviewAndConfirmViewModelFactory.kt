/*
 * Creates the review-and-confirm view model through the saved-state factory. It passes on the
 * SavedStateHandle from the framework along with the repository and mapper given at construction.
 * No default arguments are supplied, so the handle holds only what the owner's saved state
 * restores.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.mapper.ReviewAndConfirmMapper

class DomiReviewAndConfirmViewModelFactory(
    owner: SavedStateRegistryOwner,
    val repository: DomiDataContract,
    val mapper: ReviewAndConfirmMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // key and modelClass are ignored: every request yields this view model, cast unchecked to
        // T.
        return DomiReviewAndConfirmViewModel(handle, repository, mapper) as T
    }
}
