/*
 * Value holder pairing a nullable item with an index and size fraction.
 */
package com.quanerex.android.mp_home.ui.stackcolumn.model

internal data class StackItemContent(
    val item: Any?,
    val index: Int,
    val sizeFraction: Float,
)
