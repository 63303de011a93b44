/*
 * Yields the host activity's ViewModelStore, read when invoked rather than at construction, when
 * none may exist.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderDefault2(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
