/*
 * Creates FilterBottomSheetViewModel with its no-argument constructor only when asked for exactly
 * that class; any other class, subclasses included, gets ClassNotFoundException.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.FilterBottomSheetViewModel

class FilterBottomSheetViewModelFactory :  ViewModelProvider.Factory {

    /**
     * The cast matches T because modelClass equals that class here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == FilterBottomSheetViewModel::class.java) {
            return FilterBottomSheetViewModel() as T
        } else {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
    }
}
