package com.quanerex.android.andesui.segmentedcontrol

/** Told the index of the segment the user chose in an [AndesSegmentedControl]. */
fun interface SegmentSelectionListener {
    fun onSegmentSelected(index: Int)
}
