/*
 * Builds DomiMonthlyViewModel through the saved-state factory, passing it the SavedStateHandle
 * from the framework plus the repository, mapper and date format given here.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.mapper.DomiMonthlyMapper
import java.text.SimpleDateFormat

/**
 * Passing null default arguments means the handle holds only state restored from the owner's
 * registry.
 */
class DomiMonthlyViewModelFactory(
    owner: SavedStateRegistryOwner,
    val repository: DomiDataContract,
    val mapper: DomiMonthlyMapper,
    val simpleDateFormat: SimpleDateFormat
) : AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // modelClass is not checked, so every request returns a DomiMonthlyViewModel cast to T.
        @Suppress("UNCHECKED_CAST")
        return DomiMonthlyViewModel(handle, repository, mapper, simpleDateFormat) as T
    }
}
