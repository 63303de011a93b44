package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import java.io.Serializable

/**
 * Represent the model of subtitle.
 */
@Model
data class FujiTitleSubtitleModel(
    val text: String?,
    val type: String? = "TEXT",
    val position: String? = "BELOW",
    val badgeStyle: FujiBadgeStyleModel? = null,
    val event: FloxEvent<*>? = null
) : Serializable {
    /**
     * Transforms [type] in [FujiTitleSecondLevel.Type].
     *
     * @return instance of [FujiTitleSecondLevel.Type].
     */
    fun getSubtitleType() = when (type?.uppercase()) {
        "LINK" -> FujiTitleSecondLevel.Type.LINK
        else -> FujiTitleSecondLevel.Type.TEXT
    }

    /**
     * Transforms [position] in [FujiTitleSecondLevel.Position].
     *
     * @return instance of [FujiTitleSecondLevel.Position].
     */
    fun getSubtitlePosition() = when (position?.uppercase()) {
        "RIGHT" -> FujiTitleSecondLevel.Position.RIGHT
        else -> FujiTitleSecondLevel.Position.BELOW
    }

    /**
     * Transforms [badgeStyle] type in [FujiBadgeFeedbackStyle].
     *
     * @return instance of [FujiBadgeFeedbackStyle] with transform data.
     */
    fun getBadgeFeedbackStyle(): FujiBadgeFeedbackStyle = badgeStyle?.toFujiBadgeFeedbackStyle()
        ?: FujiBadgeFeedbackStyle.Informative()
}
