/*
 * Returns the wrapped fragment itself as the ViewModel owner on every call.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
