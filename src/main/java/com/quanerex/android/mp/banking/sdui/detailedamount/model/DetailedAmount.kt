/*
 * Describes a detailed-amount row built from a frame, left and right ColumnData, a thumbnail,
 * padding, a tap action, accessibility texts and a background color.
 */
package com.quanerex.android.mp.banking.sdui.detailedamount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIFrame
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues

/**
 * eventData is the only non-nullable property and defaults to an empty map; all others default to
 * null, so an instance needs no arguments.
 */
@Model
data class DetailedAmount(
    val frame: FujiSDUIFrame? = null,
    val leftColumn: ColumnData? = null,
    val rightColumn: ColumnData? = null,
    val thumbnail: ThumbnailParams? = null,
    val secondaryIcon: String? = null,
    val contentPadding: FujiSDUIPaddingValues? = null,
    val onTap: FujiSDUIActionModel? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    val backgroundColor: FujiColorToken? = null,
    val eventData: Map<String, Any> = emptyMap(),
)
