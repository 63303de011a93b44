/*
 * Describes a gauge score with progress, label, gradient and tick count; animation defaults to
 * off.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

internal data class GaugeConfig(
    val progress: Int,
    val text: String,
    val gradient: Gradient,
    val numberOfTicks: Int,
    val isAnimated: Boolean = false,
) : ScoringModel
