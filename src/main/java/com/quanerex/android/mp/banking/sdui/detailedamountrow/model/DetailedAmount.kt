/*
 * Carries the data for one server-driven amount row: its frame and padding, left and right column
 * contents, an optional thumbnail and icon, a tap action, accessibility texts, a background colour
 * and event data.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIFrame
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues

/**
 * Only contentPadding maps to an explicit JSON key, content_padding; eventData defaults to an
 * empty map rather than null, unlike every other field.
 */
@Model
data class DetailedAmount(
    val frame: FujiSDUIFrame? = null,
    val leftColumn: ColumnData? = null,
    val rightColumn: ColumnData? = null,
    val thumbnail: ThumbnailParams? = null,
    val secondaryIcon: String? = null,
    @SerializedName("content_padding")
    val contentPadding: FujiSDUIPaddingValues? = null,
    val onTap: FujiSDUIActionModel? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    val backgroundColor: FujiColorToken? = null,
    val eventData: Map<String, Any> = emptyMap()
)
