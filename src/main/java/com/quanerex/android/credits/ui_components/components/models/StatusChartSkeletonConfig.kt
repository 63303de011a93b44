/*
 * Holds resource ids for a skeleton placeholder's height, width and background drawable.
 */
package com.quanerex.android.credits.ui_components.components.models

sealed class StatusChartSkeletonConfig(
    val height: Int,
    val width: Int,
    val background: Int)
