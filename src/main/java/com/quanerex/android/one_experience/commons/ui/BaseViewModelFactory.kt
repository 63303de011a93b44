/*
 * Returns whatever the creator lambda builds, cast to the requested type without checking
 * modelClass.
 */
package com.quanerex.android.one_experience.commons.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory(private val creator: () -> Any?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
