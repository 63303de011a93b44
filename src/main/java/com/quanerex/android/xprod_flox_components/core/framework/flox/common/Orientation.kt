/*
 * Two orientations, each carrying its own name as a string; HORIZONTAL is the default.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.common

enum class Orientation(val value: String) {
    HORIZONTAL("HORIZONTAL"),
    VERTICAL("VERTICAL");

    companion object {
        val default = HORIZONTAL
    }
}
