/*
 * A callback that finishes the activity hosting the given fragment when it is invoked.
 */
package com.mercadopago.selling.di.extensions

import androidx.fragment.app.Fragment

internal class FragmentSafeDependencyFinish(
    private val fragment: Fragment
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity().finish()
    }
}
