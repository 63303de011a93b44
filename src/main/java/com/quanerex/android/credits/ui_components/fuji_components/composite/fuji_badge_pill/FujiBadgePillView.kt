/*
 * Renders a pill badge in Compose. It reads the model's text and its parsed size, style and
 * hierarchy into FujiBadgeProperties.Pill, then passes that to FujiBadge.Pill.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_pill

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties

class FujiBadgePillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiBadgePillModel
) :
    FujiComponentView(context = context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {
        // All four values are read from the model when this runs, so they pick up changes made
        // through update. The casts hold because the constructor accepts only a
        // FujiBadgePillModel.
        val properties = FujiBadgeProperties.Pill(
            text = (model as FujiBadgePillModel).text,
            size = (model as FujiBadgePillModel).badgePillSize,
            badgeStyle = (model as FujiBadgePillModel).badgeStyle,
            badgeHierarchy = (model as FujiBadgePillModel).badgeHierarchy
        )
        FujiBadge.Pill(
            properties = properties
        )
    }

    /**
     * Wrap-content lets the view's width follow the pill, which grows with the length of its text.
     */
    override fun getComposeViewWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
