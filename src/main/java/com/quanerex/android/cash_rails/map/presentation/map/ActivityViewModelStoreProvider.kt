/*
 * Gives the activity's ViewModelStore when invoked, so ViewModels obtained through it are shared
 * at activity scope.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
