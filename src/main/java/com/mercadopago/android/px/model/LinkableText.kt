package com.mercadopago.android.px.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A text of a checkout modal in which some phrases are links: the whole text and its colour, the
 * phrases (each with its own colour and link, html or installments target) and the named links
 * they point at.
 */
@Parcelize
data class LinkableText @JvmOverloads constructor(
    val text: String,
    val textColor: String,
    val linkablePhrases: List<LinkablePhrase>,
    val links: Map<String, String>? = null,
    val textColorAndes: String? = null
) : Parcelable {

    @Parcelize
    data class LinkablePhrase @JvmOverloads constructor(
        val phrase: String,
        val textColor: String,
        val link: String? = null,
        val html: String? = null,
        val installments: Map<String, String>? = null,
        val textColorAndes: String? = null
    ) : Parcelable
}
