/*
 * Holds four optional margins: start, top, end and bottom, as Floats.
 */
package com.quanerex.android.da_management.features.pix.home.dto

internal data class LayoutDimension(
    val marginStart: Float?,
    val marginTop: Float?,
    val marginEnd: Float?,
    val marginBottom: Float?
)
