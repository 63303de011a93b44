/*
 * Describes a support entry: titled text, accessibility text, image, link, text color and event
 * data.
 */
package com.quanerex.android.mp_search.search.uistorage.support.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Image
import com.quanerex.android.mp_search.search.commons.data.Text
import java.io.Serializable

/**
 * All fields are optional with null defaults; serialization needs every eventData value to be
 * serializable.
 */
@Model
data class Support (
    val id: String? = null,
    val title: Text? = null,
    val accessibilityText: String? = null,
    val image: Image? = null,
    val link: String? = null,
    val textColor: String? = null,
    val eventData: Map<String, Any>? = null) : Serializable
