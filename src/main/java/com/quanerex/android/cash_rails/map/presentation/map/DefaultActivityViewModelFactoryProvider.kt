/*
 * Resolves the activity's default ViewModelProvider.Factory only when invoked, so building this
 * provider does not need the fragment to be attached yet.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
