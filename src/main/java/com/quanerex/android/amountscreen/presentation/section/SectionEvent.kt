package com.quanerex.android.amountscreen.presentation.section

/**
 * Events the amount screen publishes to its sections through the communication event bus.
 */
sealed class SectionEvent {

    /** The screen became visible ([visible] true) or hidden. */
    data class SectionEventItem(val visible: Boolean) : SectionEvent()
}
