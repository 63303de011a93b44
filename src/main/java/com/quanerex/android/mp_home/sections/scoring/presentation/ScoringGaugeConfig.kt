package com.quanerex.android.mp_home.sections.scoring.presentation

internal data class ScoringGaugeConfig(
    val startAngle: Double = 180.0,
    val sweepAngle: Double = 180.0,
    val strokeWidth: Double,
    val tickWidth: Double,
    val numberOfTicks: Int
) {
    /**
     * Ticks are the gaps between segments, so there is always one more segment than ticks.
     */
    val totalSegments: Int = numberOfTicks + 1
    /**
     * tickWidth is a fraction of the sweep. For example, 0.02 × 180 gives 3.6° per gap.
     */
    val tickSpacing: Double = tickWidth * sweepAngle
    // Sweep left for the segments once the gaps between them are taken out
    val usableSweep: Double = sweepAngle - (numberOfTicks * tickSpacing)
    val segmentSweep: Double = usableSweep / totalSegments
}
