/*
 * Supplies a ViewModelProvider.Factory through a zero-argument function, so it can be passed where
 * a factory producer is expected. Each invoke asks MapParcelHelper for the factory for the held
 * fragment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper

class ActivityViewModelFactory(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // The second argument is a fixed string passed along with the fragment, and the helper's
        // result is returned unchanged.
        return MapParcelHelper.requireActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }
}
