/*
 * Zero-argument function that yields a ViewModelStore for the held fragment. It mirrors
 * ActivityViewModelFactory and delegates each call to
 * MapParcelHelper.requireActivityViewModelStore with a fixed string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper

class ActivityViewModelStore(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return MapParcelHelper.requireActivityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}
