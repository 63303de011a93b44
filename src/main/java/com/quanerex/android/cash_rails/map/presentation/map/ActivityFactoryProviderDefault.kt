/*
 * Returns the host activity's default ViewModel factory at call time, so the fragment must already
 * be attached.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderDefault(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
