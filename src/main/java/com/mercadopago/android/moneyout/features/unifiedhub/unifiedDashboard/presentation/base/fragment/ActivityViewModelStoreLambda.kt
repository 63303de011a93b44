/*
 * A zero-argument function yielding a ViewModelStore for the held fragment, obtained from
 * MapParcelHelper along with a descriptive string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Nothing is cached, so each call asks the helper again.
     */
    override fun invoke(): ViewModelStore = MapParcelHelper.requireActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}
