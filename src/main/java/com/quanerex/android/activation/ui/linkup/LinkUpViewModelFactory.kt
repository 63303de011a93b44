/*
 * Creates a LinkUpViewModel backed by a LinkUpService for one product spec, whatever modelClass is
 * asked for.
 */
package com.quanerex.android.activation.ui.linkup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.linkup.LinkUpService

class LinkUpViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The spec is written to a field on the class itself, so each create call replaces the
        // value for every instance.
        LinkUpViewModel.productSpec = productSpec
        return LinkUpViewModel(LinkUpService(productSpec)) as T
    }
}
