/*
 * Event with a single flag saying whether filters must be applied; the no-argument constructor
 * leaves the flag false.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view.events;

public class DialogCloseEvent {
    private boolean applyFilters;

    public DialogCloseEvent() {
    }

    public DialogCloseEvent(boolean applyFilters) {
        this.applyFilters = applyFilters;
    }

    public boolean mustApplyFilters() {
        return applyFilters;
    }
}
