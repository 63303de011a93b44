/*
 * Builds DomiFeedbackViewModel instances for a saved-state owner, giving each one the
 * SavedStateHandle supplied by AndroidX plus the shared repository and mapper.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.DomiFeedbackViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.mapper.FeedbackMapper

/**
 * Passing null as default arguments means the handle holds only state restored from the owner's
 * registry.
 */
class FeedbackViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: FeedbackMapper
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * Key and modelClass are not checked, and each call returns a DomiFeedbackViewModel cast to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        DomiFeedbackViewModel(handle, repository, mapper) as T
}
