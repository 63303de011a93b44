/*
 * Adapts a creator lambda into a ViewModelProvider.Factory, casting whatever it returns to the
 * requested type without checking.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class BaseViewModelFactory(private val creator: () -> Any?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = creator() as T
}
