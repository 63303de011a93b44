package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * Data class that holds all the parameters needed to display a Activity component.
 */
@Serializable
@Immutable
data class ActivityParams(
    val content: ActivityContent2,
    val thumbnail: ActivityThumbnail? = null,
    val amountDate: ActivityAmountDate? = null,
    val color: BadgeFeedbackStyle? = null,
    val horizontalPadding: Boolean = true,
    val showNavigationIcon: Boolean = false,
    val onTap: FujiSDUIActionModel? = null
)
