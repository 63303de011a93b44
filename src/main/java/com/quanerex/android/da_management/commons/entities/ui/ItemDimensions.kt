/*
 * Holds four optional margins for an item, one per side.
 */
package com.quanerex.android.da_management.commons.entities.ui

data class ItemDimensions(
    val marginStart: Float?,
    val marginTop: Float?,
    val marginEnd: Float?,
    val marginBottom: Float?
)
