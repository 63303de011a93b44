/*
 * Subclasses create the fragment; setupFragment then merges the default bundle into its arguments,
 * overriding same keys, or uses the bundle itself when the fragment has none.
 */
package com.mercadopago.android.point_ui.components.wrapperactivity

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

abstract class PointFragmentFactory : Parcelable {
    abstract fun createFragment(defaultBundle: Bundle): Fragment

    fun setupFragment(defaultBundle: Bundle): Fragment {
        return createFragment(defaultBundle).apply {
            val fragmentArguments = arguments
            if (fragmentArguments != null) {
                fragmentArguments.putAll(defaultBundle)
            } else {
                arguments = defaultBundle
            }
        }
    }
}
