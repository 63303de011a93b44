/*
 * Supplies the circular skeleton placeholder used by CIRCLE: 48dp square, drawn with the circle
 * skeleton drawable.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object StatusCircularChartSkeletonConfig : StatusChartSkeletonConfig(
    R.dimen.credits_ui_components_48dp,
    R.dimen.credits_ui_components_48dp,
    R.drawable.credits_ui_components_skeleton_circle
)
