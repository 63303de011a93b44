/*
 * Defines the overflow-menu right-column variant, selected by the serial name "overflow_menu";
 * decoded input must supply both the accessibility text and the tap action, since neither has a
 * default.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("overflow_menu")
data class OverflowMenu(
    val accessibilityText: String,
    val onTap: FujiSDUIActionModel
) : ListRowContactRightColumn
