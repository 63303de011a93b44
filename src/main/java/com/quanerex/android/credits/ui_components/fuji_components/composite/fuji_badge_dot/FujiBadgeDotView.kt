/*
 * Draws a dot badge in Compose by passing the model's parsed style and hierarchy to FujiBadge.Dot.
 * Its width is wrap-content, so the view is only as wide as the badge.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_dot

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties

class FujiBadgeDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiBadgeDotModel
) :
    FujiComponentView(context = context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {
        // The cast holds because the constructor accepts only a FujiBadgeDotModel. Both values are
        // read from the model each time this runs.
        val properties = FujiBadgeProperties.Dot(
            badgeStyle = (model as FujiBadgeDotModel).badgeStyle,
            badgeHierarchy = (model as FujiBadgeDotModel).badgeHierarchy
        )
        FujiBadge.Dot(
            properties = properties
        )
    }

    override fun getComposeViewWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
