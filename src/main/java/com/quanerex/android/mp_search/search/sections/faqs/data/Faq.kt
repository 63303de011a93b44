/*
 * Holds one FAQ entry: its title, image, accessibility text, link, text colour and event data.
 */
package com.quanerex.android.mp_search.search.sections.faqs.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Image
import com.quanerex.android.mp_search.search.commons.data.Text

import java.io.Serializable

/**
 * Every property defaults to null, so an entry can be built with any subset of fields, including
 * none.
 */
@Model
data class Faq(
    val id: String? = null,
    val title: Text? = null,
    val image: Image? = null,
    val accessibilityText: String? = null,
    val link: String? = null,
    val textColor: String? = null,
    val eventData: Map<String, Any?>? = null
) : Serializable
