/*
 * Lets ViewModelProvider build an InitPointViewModel whose repository is created from the given
 * product spec; create returns that view model cast to whatever class is requested.
 */
package com.quanerex.android.activation.ui.initpoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.initpoint.InitPointRepository

class InitPointViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InitPointViewModel(InitPointRepository(productSpec)) as T
}
