/*
 * Builds the review-and-confirm view model with a SavedStateHandle from the owner's saved-state
 * registry, plus a shared repository and mapper given at construction.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmViewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper.ReviewAndConfirmMapper

/**
 * The null default arguments mean the handle starts out holding only what the registry restored.
 */
class ReviewAndConfirmViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: SweepingAccountsData,
    private val mapper: ReviewAndConfirmMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The key and modelClass are not read, so every request yields the same view model type.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {

        // The cast to T is unchecked, so a caller asking for another ViewModel class gets no error
        // here, only where the result is used as that class.
        return SweepingAccountsReviewAndConfirmViewModel(handle, repository, mapper) as T
    }
}
