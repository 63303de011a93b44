/*
 * Supplies the rectangular skeleton placeholder: 48dp high, 82dp wide, drawn with the rounded text
 * skeleton drawable.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object StatusBarChartSkeletonConfig : StatusChartSkeletonConfig(
    R.dimen.credits_ui_components_48dp,
    R.dimen.credits_ui_components_82dp,
    R.drawable.credits_ui_components_skeleton_text_rounded
)
