/*
 * Avatar styling and image data; every field is nullable and defaults to null, so any subset may
 * be given.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Avatar(
    val borderThickness: Int? = null,
    val borderColor: String? = null,
    val statusIcon: String? = null,
    val urlPath: String? = null,
) : Serializable
