/*
 * Says which end of the item list is drawn on top of the stack.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.stacked

import kotlinx.serialization.Serializable

@Serializable
public enum class ThumbnailStacking {
    FIRST_ON_TOP,
    LAST_ON_TOP
}
