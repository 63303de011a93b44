/*
 * Maps a custom view row to a tracking record that holds only its lowercased type.
 */
package com.quanerex.android.congrats.model.row.fragment

fun CustomViewRow.mapToCustomViewTrack() =
    CustomViewTrack(type.typeName.lowercase())
