/*
 * A zero-argument function yielding a ViewModelProvider.Factory for the held fragment, obtained
 * from MapParcelHelper.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * This runs on each invoke, not at construction, so the fragment is consulted only when the
     * factory is requested.
     */
    override fun invoke(): ViewModelProvider.Factory = MapParcelHelper.requireActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}
