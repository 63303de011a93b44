/*
 * Holds a shared compile-time integer default of zero in a companion object.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils

internal class GadgetDefaults {
    companion object{
        const val defaultValue: Int = 0
    }
}
