/*
 * Event with no fields, so a receiver can act only on the event's type.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view.events;

public class ApplyFilterEvent {
    /** Default constructor */
    public ApplyFilterEvent() {

    }
}
