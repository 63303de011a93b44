/*
 * Groups optional appearance overrides for a message; every field defaults to null or false, so
 * callers set only what they need.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Immutable
data class FujiMessagePendingStyle(
    val badgeStyleOverride: FujiBadgeFeedbackStyle? = null,
    val outline: Boolean = false,
    val titleColor: FujiColorToken? = null,
    val backgroundColor: Color? = null,
    val shape: Shape? = null,
)
