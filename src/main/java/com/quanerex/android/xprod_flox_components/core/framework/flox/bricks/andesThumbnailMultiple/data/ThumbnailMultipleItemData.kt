/*
 * Serializable thumbnail item whose source and resourceType are both required and non-null.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ThumbnailMultipleItemData(
    val source: String,
    val resourceType: String,
) : Serializable
