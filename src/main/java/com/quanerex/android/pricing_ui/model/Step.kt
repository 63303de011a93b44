/*
 * Serializable step whose fields are all nullable; its description is a list of Part values rather
 * than one string.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail
import java.io.Serializable

class Step(
    val id: String?,
    val thumbnail: Thumbnail?,
    val title: String?,
    val description: List<Part>?
) : Serializable
