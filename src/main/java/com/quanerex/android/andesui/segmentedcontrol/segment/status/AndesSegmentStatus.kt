package com.quanerex.android.andesui.segmentedcontrol.segment.status

/** Whether a segment of a segmented control is the chosen one. */
sealed class AndesSegmentStatus {
    object Selected : AndesSegmentStatus()
    object Unselected : AndesSegmentStatus()
}
