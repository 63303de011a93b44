/*
 * Maps each serialized gravity name to an android.view.Gravity flag; CENTER centers horizontally
 * only.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import android.view.Gravity as ViewGravity

@Suppress("unused")
enum class Gravity(val viewValue: Int) {
    START(ViewGravity.START),
    CENTER(ViewGravity.CENTER_HORIZONTAL),
    END(ViewGravity.END),
    TOP(ViewGravity.TOP)
}
