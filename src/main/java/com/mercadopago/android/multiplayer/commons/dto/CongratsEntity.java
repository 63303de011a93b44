/*
 * Holds the texts, actions and invited users for a congrats screen as an immutable Serializable
 * value. The constructor stores each argument as given, and each getter returns the stored
 * reference.
 */
package com.mercadopago.android.multiplayer.commons.dto;

import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action;

import java.io.Serializable;
import java.util.List;

public final class CongratsEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps existing serialized instances readable while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = -784888016681828139L;
    private final List<Action> actions;
    private final String boldSubtitle;
    private final List<User> invitedUsers;
    private final String subtitle;
    private final String title;
    public static final CongratsEntityCompanion Companion = new CongratsEntityCompanion(null);

    public CongratsEntity(String title, String subtitle, String boldSubtitle, List<? extends Action> actions, List<User> invitedUsers) {
        this.title = title;
        this.subtitle = subtitle;
        this.boldSubtitle = boldSubtitle;
        // The unchecked cast widens the element type without copying, so the list returned by
        // getActions is the caller's own list object.
        this.actions = (List<Action>) actions;
        this.invitedUsers = invitedUsers;
    }

    public final List<Action> getActions() {
        return this.actions;
    }

    public final String getBoldSubtitle() {
        return this.boldSubtitle;
    }

    public final List<User> getInvitedUsers() {
        return this.invitedUsers;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
