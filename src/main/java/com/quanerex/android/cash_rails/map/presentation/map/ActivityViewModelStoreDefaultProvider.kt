/*
 * Returns the hosting activity's ViewModelStore on each call; requireActivity throws if the
 * fragment is not attached.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreDefaultProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
