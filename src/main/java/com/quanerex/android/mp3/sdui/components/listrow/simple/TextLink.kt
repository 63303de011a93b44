package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Right side column content in the form of a clickable text.
 * Corresponds to the [onTap] action when clicked.
 */
@Serializable
@SerialName("text_link")
public data class TextLink(
    val text: String,
    val onTap: FujiSDUIActionModel,
) : ListRowRightColumn
