package com.quanerex.android.congrats.v2.model.row

/**
 * The thumbnail at the start of a detail row: [value] read as [type] says.
 */
data class DetailInfoThumbnail(
    val type: ThumbnailType,
    val value: String
)
