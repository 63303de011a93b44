/*
 * Builds a ReasonsViewModel on top of a ReasonsService created from the given ProductSpec.
 */
package com.quanerex.android.acquisition.commons.ui.reasons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.core.service.reasons.ReasonsService
import com.quanerex.android.acquisition.commons.util.ProductSpec

class ReasonsViewModelFactory(private val repository: ProductSpec) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = ReasonsService(repository)
        // modelClass is ignored; a ReasonsViewModel is returned for any request, cast unchecked to
        // T.
        return ReasonsViewModel(service) as T
    }
}
