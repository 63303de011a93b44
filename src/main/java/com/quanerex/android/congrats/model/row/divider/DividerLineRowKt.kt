/*
 * Maps a divider row to a track keyed by its lowercased type name.
 */
package com.quanerex.android.congrats.model.row.divider

internal fun DividerLineRow.mapToDividerLineTrack() = DividerLineTrack(identifier = type.typeName.lowercase())
