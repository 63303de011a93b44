/*
 * Carries the content of an error modal as a CartResponse subtype: a title, a message, a primary
 * and a secondary Action, and a TrackingResponse. This is the object passed to
 * ErrorModalDisplay.showErrorModal along with a command. Every field has a plain setter with no
 * checks.
 */
package com.quanerex.android.cart.manager.model.modal;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ErrorModalDto extends CartResponse {
    private static final long serialVersionUID = 4567590834888171007L;
    private String title;
    private String message;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * Holds the view, primary-action and secondary-action events. It stays null until setTracks or
     * deserialization fills it, so the modal can have no tracking at all.
     */
    private TrackingResponse tracks;

    public String getMessage() {
        return message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public String getTitle() {
        return title;
    }

    public TrackingResponse getTracks() {
        return tracks;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPrimaryAction(final Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setSecondaryAction(final Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTracks(final TrackingResponse tracks) {
        this.tracks = tracks;
    }
}
