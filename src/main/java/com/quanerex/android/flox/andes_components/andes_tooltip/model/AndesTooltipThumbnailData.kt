/*
 * Holds thumbnail values as mutable, nullable fields that all default to null, so an instance can
 * be created empty and filled in later.
 */
package com.quanerex.android.flox.andes_components.andes_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesTooltipThumbnailData(
    var badge: String? = null,
    var enabled: Boolean? = null,
    var hierarchy: String? = null,
    var pillText: String? = null,
    var type: String? = null
) : Serializable
