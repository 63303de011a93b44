/*
 * Tag keyed by labelId with an lvlOwner number; isSelected defaults to false.
 */
package com.quanerex.android.cash_rails.rating.data.local.database.model

data class TagEntity(
    val labelId: String,
    val lvlOwner: Int,
    val isSelected: Boolean = false,
)
