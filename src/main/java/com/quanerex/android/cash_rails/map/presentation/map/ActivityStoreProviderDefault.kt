/*
 * Fetches the host activity's ViewModelStore when invoked; before attachment, requireActivity
 * throws IllegalStateException.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderDefault(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke() =
        fragment.requireActivity().viewModelStore
}
