/*
 * Serializable model for one thumbnail item, annotated with @Model; every property is mutable and
 * nullable with a null default, so callers may set any subset.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesThumbnailMultipleItemModel(
    var type: AndesThumbnailMultipleItemType? = null,
    var image: String? = null,
    var text: String? = null,
    var accentColor: String? = null,
    var hierarchy: AndesThumbnailHierarchy? = null
) : Serializable
