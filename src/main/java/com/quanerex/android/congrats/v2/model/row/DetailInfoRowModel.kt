package com.quanerex.android.congrats.v2.model.row

/**
 * What a detail row of the feedback screen body shows: an optional overline, the main text
 * ([body]), an optional secondary detail, an optional thumbnail at its start and an optional link.
 */
data class DetailInfoRowModel(
    val body: String,
    val overline: String? = null,
    val detail: String? = null,
    val thumbnail: DetailInfoThumbnail? = null,
    val link: DetailInfoLink? = null
) {
    /** A row with only its main text. */
    constructor(description: String) : this(body = description, overline = null)

    /** The main text. */
    val description: String
        get() = body
}
