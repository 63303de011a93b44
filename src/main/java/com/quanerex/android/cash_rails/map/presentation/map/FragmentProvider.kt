/*
 * Exposes a fixed fragment as a no-argument function returning that same instance.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
