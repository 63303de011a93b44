/*
 * Adapts a no-argument lambda into a ViewModelProvider.Factory, whose result is cast unchecked to
 * the requested class.
 */
package com.quanerex.android.instore.commons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory(private val creator: () -> ViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
