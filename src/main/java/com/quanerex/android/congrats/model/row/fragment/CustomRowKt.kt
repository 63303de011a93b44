/*
 * Maps a custom row to a tracking record, lowercasing its type, its position name and the wrapped
 * row's type.
 */
package com.quanerex.android.congrats.model.row.fragment

fun CustomRow.mapToCustomTrack() =
    CustomTrack(type.typeName.lowercase(), position.name.lowercase(), row.type.typeName.lowercase())
