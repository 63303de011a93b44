/*
 * Reports the fixed height of a sticky list header as an Int.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

interface StickyListHeaderFixable {
    val fixedHeight: Int
}
