/*
 * Factory that ignores the requested class and returns whatever the creator lambda builds, cast
 * unchecked to the requested type.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ISViewModelFactory(private val creator: () -> Any?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator.invoke() as T
}
