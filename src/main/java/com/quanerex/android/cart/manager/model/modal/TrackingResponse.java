/*
 * Groups three TrackEvent values for an error modal: one for showing it, and one each for its
 * primary and secondary actions, matching the two Action fields of ErrorModalDto. Each has a plain
 * getter and setter with no checks, so any event may be null and callers must allow for a missing
 * one.
 */
package com.quanerex.android.cart.manager.model.modal;

import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class TrackingResponse implements Serializable {
    private static final long serialVersionUID = -1037222568560295625L;
    private TrackEvent primaryActionEvent;
    private TrackEvent secondaryActionEvent;
    private TrackEvent viewEvent;

    public TrackEvent getPrimaryActionEvent() {
        return primaryActionEvent;
    }

    public TrackEvent getSecondaryActionEvent() {
        return secondaryActionEvent;
    }

    public TrackEvent getViewEvent() {
        return viewEvent;
    }

    public void setPrimaryActionEvent(final TrackEvent primaryActionEvent) {
        this.primaryActionEvent = primaryActionEvent;
    }

    public void setSecondaryActionEvent(final TrackEvent secondaryActionEvent) {
        this.secondaryActionEvent = secondaryActionEvent;
    }

    public void setViewEvent(final TrackEvent viewEvent) {
        this.viewEvent = viewEvent;
    }
}
