/*
 * Ties each alignment option to the integer in viewValue, which is meant for views.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.common

enum class Gravity(val viewValue: Int) {
    START(8388611),
    CENTER(1),
    END(8388613),
    TOP(48)
}
